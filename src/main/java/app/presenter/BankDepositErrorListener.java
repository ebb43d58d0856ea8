/*
 * Error callback for a wallet request. Any failure turns off WalletPresenter.submitting, calls
 * m(76) and shows the generic error string as a snackbar with type 2.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class BankDepositErrorListener implements com.android.volley.Response.ErrorListener {
    public final WalletPresenter walletPresenter;

    public BankDepositErrorListener(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
    }

    /**
     * Any request error clears submitting, then shows the generic R.string.err text with type 2.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // The VolleyError is not read, so every failure is handled the same way.
        WalletPresenter walletPresenter = this.walletPresenter;
        walletPresenter.submitting = false;
        walletPresenter.m(76);
        BindingAdapters.showSnackbar(walletPresenter.view, walletPresenter.context.getString(R.string.err), 2);
    }
}
