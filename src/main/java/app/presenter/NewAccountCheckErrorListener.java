/*
 * Error callback for the new account check. It clears bottomSheetHelper.submitting, calls m(3) and
 * shows the generic error string with type 2.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class NewAccountCheckErrorListener implements com.android.volley.Response.ErrorListener {
    public final AccountOfferPage accountOfferPage;

    public NewAccountCheckErrorListener(AccountOfferPage accountOfferPage) {
        this.accountOfferPage = accountOfferPage;
    }

    /**
     * Clears submitting on the page's bottomSheetHelper, then shows the generic error
     * text.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        AccountOfferPage accountOfferPage = this.accountOfferPage;
        // The flag lives on the helper, yet m(3) is called on the page; the VolleyError is not
        // read.
        accountOfferPage.bottomSheetHelper.submitting = false;
        accountOfferPage.m(3);
        BindingAdapters.showSnackbar(accountOfferPage.rootView, accountOfferPage.context.getString(R.string.err), 2);
    }
}
