/*
 * Handles the server reply to deleting one auto-reaction. The presenter's loading flag is cleared
 * whatever the reply, the reply message is shown as a snackbar, and on success the matching
 * ReactionData is removed from reactionStore.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;
import com.rallemex.insta.shop.api.model.serverMessage.ServerMessageModel;

public final class ReactionDeleteHandler implements com.android.volley.Response.Listener<ServerMessageModel> {
    public final ReactionPresenter reactionPresenter;
    public final ReactionData reactionData;

    public ReactionDeleteHandler(ReactionPresenter reactionPresenter2, ReactionData reactionData2) {
        this.reactionPresenter = reactionPresenter2;
        this.reactionData = reactionData2;
    }

    @Override
    public final void onResponse(ServerMessageModel obj) {
        ReactionPresenter reactionPresenter2 = this.reactionPresenter;
        ReactionData reactionData2 = this.reactionData;
        ServerMessageModel serverMessageModel = (ServerMessageModel) obj;
        reactionPresenter2.loading = false;
        reactionPresenter2.m(81);
        // A null reply leaves the list unchanged and shows no message.
        if (serverMessageModel != null) {
            if (!serverMessageModel.status) {
                BindingAdapters.showSnackbar(reactionPresenter2.rootView, serverMessageModel.message, 2);
                return;
            }
            BindingAdapters.showSnackbar(reactionPresenter2.rootView, serverMessageModel.message, 1);
            // Removal goes by the ReactionData captured when this handler was built, matched
            // through its equals; success uses snackbar code 1 and failure code 2.
            reactionPresenter2.reactionStore.items.remove(reactionData2);
            reactionPresenter2.m(52);
        }
    }
}
