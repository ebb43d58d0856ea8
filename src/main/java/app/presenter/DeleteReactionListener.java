/*
 * Runs when the user confirms deleting an auto reaction: it marks the owning ReactionPresenter
 * busy, then sends the delete request with the reaction's id. Success goes to
 * ReactionDeleteHandler and failure to AutoReactionDeleteErrorListener.
 */
package app.presenter;

import app.ui.dialog.DeleteSheetDialog;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;

public final class DeleteReactionListener implements DeleteSheetDialog.DeleteCallback {
    public final AutoReactionItemListener itemListener;
    public final ReactionData reactionData;

    public DeleteReactionListener(AutoReactionItemListener itemListener, ReactionData reactionData) {
        this.itemListener = itemListener;
        this.reactionData = reactionData;
    }

    @Override
    public final void onConfirm() {
        ReactionPresenter presenter = itemListener.presenter;
        // The busy flag set here is the one on the owning ReactionPresenter, not on the item
        // listener.
        presenter.loading = true;
        presenter.m(81);
        // The same reactionData whose id is sent is also handed to the success handler.
        ApiService.init(presenter.context).deleteAutoReaction(reactionData.getId(), new ReactionDeleteHandler(presenter, reactionData), new AutoReactionDeleteErrorListener(presenter));
    }
}
