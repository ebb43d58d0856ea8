/*
 * Volley listener for removing an account offer on AccountOfferPage: it shows the server message
 * as a snackbar and dismisses the loading dialog. On success it forwards a new
 * RemoveAccountMessage built from the response data to onSocketMessage.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;

public final class RemoveAccountHandler implements com.android.volley.Response.Listener<RemoveAccountMessage> {
    public final AccountOfferPage accountPage;

    public RemoveAccountHandler(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void onResponse(RemoveAccountMessage response) {
        AccountOfferPage accountPage = this.accountPage;
        RemoveAccountMessage removeAccountMessage = (RemoveAccountMessage) response;
        String message = removeAccountMessage.getMessage();
        boolean status = removeAccountMessage.getStatus();
        int type = 2;
        if (status) {
            type = 1;
        }
        BindingAdapters.showSnackbar(accountPage.rootView, message, type);
        // Here the dialog closes before onSocketMessage runs, the reverse of the add flow.
        accountPage.loadingDialog.dismiss();
        if (removeAccountMessage.getStatus()) {
            accountPage.onSocketMessage(new RemoveAccountMessage(removeAccountMessage.data));
        }
    }
}
