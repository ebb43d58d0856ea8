/*
 * Connects ItemList rows of ReactionData to ReactionPresenter. A row click, which arrives as
 * onAdded, opens a DeleteSheetDialog whose text names the reaction's channel. The dialog is handed
 * a DeleteReactionListener that holds this listener and the clicked item. onRemoved does nothing
 * beyond its cast.
 */
package app.presenter;

import app.ui.account.sale.ItemList;
import app.ui.dialog.DeleteSheetDialog;
import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;
import com.rallemex.tele.shop.R;

public class AutoReactionItemListener implements ItemList.ItemListListener {
    public final ReactionPresenter presenter;

    public AutoReactionItemListener(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only casts the item. Anything other than ReactionData throws ClassCastException.
     */
    @Override
    public void onRemoved(Object item) {
        ReactionData reactionData = (ReactionData) item;
    }

    /**
     * Asks for confirmation. Deletion starts only from the dialog's confirm callback.
     */
    @Override
    public void onAdded(Object item) {
        ReactionData reactionData = (ReactionData) item;
        // A new dialog is built on each click. Its text is the message_delete_auto_seen string
        // formatted with the reaction's channel, and its confirm listener keeps the clicked
        // ReactionData.
        DeleteSheetDialog deleteDialog = new DeleteSheetDialog(presenter.context, presenter.context.getResources().getString(R.string.message_delete_auto_seen,
                reactionData.getChannel()), new DeleteReactionListener(this, reactionData));
        deleteDialog.show();
    }

}
