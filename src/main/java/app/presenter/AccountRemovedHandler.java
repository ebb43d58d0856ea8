/*
 * Handles the server reply to an account-removal request on an AccountsForSalePage. It shows the
 * reply message as a snackbar and closes the loading dialog. On success it hands the page a new
 * RemoveAccountMessage and posts another one on the default EventBus, so any other subscriber also
 * receives the removal.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;

public final class AccountRemovedHandler implements com.android.volley.Response.Listener<RemoveAccountMessage> {
    public final AccountsForSalePage accountsViewModel;

    public AccountRemovedHandler(AccountsForSalePage accountsForSalePage) {
        this.accountsViewModel = accountsForSalePage;
    }

    @Override
    public final void onResponse(RemoveAccountMessage obj) {
        AccountsForSalePage accountsForSalePage = this.accountsViewModel;
        RemoveAccountMessage removeAccountMessage = (RemoveAccountMessage) obj;
        // Status maps to snackbar code 1 on success and 2 on failure.
        BindingAdapters.showSnackbar(accountsForSalePage.view, removeAccountMessage.getMessage(), removeAccountMessage.getStatus() ? 1 : 2);
        accountsForSalePage.loadingDialog.dismiss();
        if (removeAccountMessage.getStatus()) {
            accountsForSalePage.onSocketMessage(new RemoveAccountMessage(removeAccountMessage.data));
            org.greenrobot.eventbus.EventBus.getDefault().post(new RemoveAccountMessage(removeAccountMessage.data));
        }
    }
}
