/*
 * Volley error handler for a withdrawal on WalletPresenter. It collapses the sheet, turns off
 * expandOnHide, clears saving, calls m(32) and shows the generic error string with style 2, and
 * the wallet data stays as it was.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class WithdrawalErrorCallback implements com.android.volley.Response.ErrorListener {
    public final WalletPresenter presenter;

    public WithdrawalErrorCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        WalletPresenter presenter = this.presenter;
        presenter.sheet.collapse();
        presenter.sheet.expandOnHide = false;
        presenter.saving = false;
        presenter.m(32);
        BindingAdapters.showSnackbar(presenter.rootView, presenter.context.getString(R.string.err), 2);
    }
}
