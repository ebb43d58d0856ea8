/*
 * Volley listener for adding an account offer on AccountOfferPage: it shows the server message as
 * a snackbar, forwards a successful result to onSocketMessage wrapped as an EditAccountMessage,
 * and dismisses the loading dialog.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;

public final class OfferAddedListener implements com.android.volley.Response.Listener<NewAccountMessage> {
    public final AccountOfferPage accountPage;

    public OfferAddedListener(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void onResponse(NewAccountMessage response) {
        AccountOfferPage accountPage = this.accountPage;
        NewAccountMessage newAccountMessage = (NewAccountMessage) response;
        String message = newAccountMessage.getMessage();
        boolean status = newAccountMessage.getStatus();
        // Snackbar type 1 is used for a true status and type 2 otherwise.
        int type = 2;
        if (status) {
            type = 1;
        }
        BindingAdapters.showSnackbar(accountPage.rootView, message, type);
        if (newAccountMessage.getStatus()) {
            accountPage.onSocketMessage(new EditAccountMessage(newAccountMessage.data));
        }
        // The dialog is dismissed after onSocketMessage has run, on success and failure alike.
        accountPage.loadingDialog.dismiss();
    }
}
