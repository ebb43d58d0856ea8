/*
 * Volley success handler for a reaction shop order on ReactionPresenter. It clears loading and
 * calls m(81) for any response; a null response stops there. A true status resets both quantity
 * bounds to "0" and calls m(7) and m(38).
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public final class ReactionShopCallback implements com.android.volley.Response.Listener<SocketMessage> {
    public final ReactionPresenter reactionPresenter;

    public ReactionShopCallback(ReactionPresenter reactionPresenter2) {
        this.reactionPresenter = reactionPresenter2;
    }

    @Override
    public final void onResponse(SocketMessage obj) {
        ReactionPresenter reactionPresenter2 = this.reactionPresenter;
        SocketMessage socketMessage = (SocketMessage) obj;
        reactionPresenter2.loading = false;
        reactionPresenter2.m(81);
        if (socketMessage != null) {
            if (socketMessage.status) {
                reactionPresenter2.quantityStart = "0";
                reactionPresenter2.quantityEnd = "0";
                reactionPresenter2.m(7);
                reactionPresenter2.m(38);
            }
            // The message shows for both outcomes: style 1 when status is true, 2 otherwise.
            BindingAdapters.showSnackbar(reactionPresenter2.rootView, socketMessage.message, socketMessage.status ? 1 : 2);
        }
    }
}
