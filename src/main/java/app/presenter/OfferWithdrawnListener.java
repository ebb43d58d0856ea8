/*
 * Handles the server's reply to an account-removal request for AccountOfferPage. The reply's
 * message is shown as a snackbar, style 1 on success and 2 on failure. On success, the returned
 * data is wrapped as an EditAccountMessage and fed back through the page's socket-message handler.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;

public final class OfferWithdrawnListener implements com.android.volley.Response.Listener<RemoveAccountMessage> {
    public final AccountOfferPage accountOfferPage;

    public OfferWithdrawnListener(AccountOfferPage accountOfferPage) {
        this.accountOfferPage = accountOfferPage;
    }

    @Override
    public final void onResponse(RemoveAccountMessage obj) {
        AccountOfferPage accountOfferPage = this.accountOfferPage;
        RemoveAccountMessage removeAccountMessage = (RemoveAccountMessage) obj;
        BindingAdapters.showSnackbar(accountOfferPage.rootView, removeAccountMessage.getMessage(), removeAccountMessage.getStatus() ? 1 : 2);
        if (removeAccountMessage.getStatus()) {
            // The reply is wrapped as an edit event so the page applies it through its existing
            // socket-message path.
            accountOfferPage.onSocketMessage(new EditAccountMessage(removeAccountMessage.data));
        }
        // The dialog is dismissed on both outcomes, after the snackbar and any update.
        accountOfferPage.loadingDialog.dismiss();
    }
}
