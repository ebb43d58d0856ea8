/*
 * Handles the answer to an offer edit on AccountOfferPage: it shows the server message as a
 * snackbar, passes a successful edit on through onSocketMessage and closes the loading dialog.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.event.EditAccountMessage;

public final class OfferEditedListener implements com.android.volley.Response.Listener<EditAccountMessage> {
    public final AccountOfferPage accountOfferPage;

    public OfferEditedListener(AccountOfferPage accountOfferPage) {
        this.accountOfferPage = accountOfferPage;
    }

    /**
     * On success the data is rewrapped in a new EditAccountMessage for onSocketMessage. The
     * loading dialog is dismissed either way.
     */
    @Override
    public final void onResponse(EditAccountMessage obj) {
        AccountOfferPage accountOfferPage = this.accountOfferPage;
        EditAccountMessage editAccountMessage = (EditAccountMessage) obj;
        // Type 1 marks success and 2 failure, chosen from the same status that decides the
        // forwarding below.
        BindingAdapters.showSnackbar(accountOfferPage.rootView, editAccountMessage.getMessage(), editAccountMessage.getStatus() ? 1 : 2);
        if (editAccountMessage.getStatus()) {
            accountOfferPage.onSocketMessage(new EditAccountMessage(editAccountMessage.data));
        }
        // Runs for both statuses, so a failed edit still closes the dialog.
        accountOfferPage.loadingDialog.dismiss();
    }
}
