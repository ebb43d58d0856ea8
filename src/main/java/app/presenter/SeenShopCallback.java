/*
 * Handles a Volley reply for SeenShopPage. loading is cleared on every reply. A non-null
 * SocketMessage is shown as a snackbar, style 1 for a true status and 2 otherwise.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public final class SeenShopCallback implements com.android.volley.Response.Listener<SocketMessage> {
    public final SeenShopPage seenShopPage;

    public SeenShopCallback(SeenShopPage seenShopPage) {
        this.seenShopPage = seenShopPage;
    }

    @Override
    public final void onResponse(SocketMessage obj) {
        SeenShopPage seenShopPage = this.seenShopPage;
        SocketMessage socketMessage = (SocketMessage) obj;
        seenShopPage.loading = false;
        seenShopPage.m(82);
        // A null reply only clears loading; no snackbar appears.
        if (socketMessage != null) {
            if (socketMessage.status) {
                // On success both inputs are reset to "0", so the form is ready for another
                // request.
                seenShopPage.sortValue = "0";
                seenShopPage.inputTwoText = "0";
                seenShopPage.m(7);
                seenShopPage.m(38);
            }
            BindingAdapters.showSnackbar(seenShopPage.view, socketMessage.message, socketMessage.status ? 1 : 2);
        }
    }
}
