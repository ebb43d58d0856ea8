/*
 * Volley success handler for adding an account. For every response it clears submitting and calls
 * m(3). A false status shows the server message with style 2 and stops.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.android.volley.Response;
import com.rallemex.insta.shop.api.model.account.AddNewAccountModel;

public final class AddAccountListener implements Response.Listener<AddNewAccountModel> {
    public final AccountOfferPage presenter;

    public AddAccountListener(AccountOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(AddNewAccountModel object) {
        AddNewAccountModel response = (AddNewAccountModel) object;
        presenter.bottomSheetHelper.submitting = false;
        presenter.m(3);
        if (!response.status) {
            BindingAdapters.showSnackbar(presenter.rootView, response.message, 2);
            return;
        }
        // Only a successful answer replaces newAccountModel, followed by m(66); a failed one
        // leaves the earlier value in place.
        presenter.newAccountModel = response;
        presenter.m(66);
    }
}
