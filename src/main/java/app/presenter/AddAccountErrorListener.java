/*
 * Volley error handler for adding an account on AccountOfferPage. It clears the bottom sheet's
 * submitting flag, calls m(3) and shows the generic error string in a snackbar with style 2.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rallemex.tele.shop.R;

public final class AddAccountErrorListener implements Response.ErrorListener {
    public final AccountOfferPage presenter;

    public AddAccountErrorListener(AccountOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        presenter.bottomSheetHelper.submitting = false;
        presenter.m(3);
        BindingAdapters.showSnackbar(presenter.rootView, presenter.context.getString(R.string.err), 2);
    }
}
