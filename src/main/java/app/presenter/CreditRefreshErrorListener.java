package app.presenter;

public final class CreditRefreshErrorListener implements com.android.volley.Response.ErrorListener {
    public final WalletPresenter walletPresenter;

    public CreditRefreshErrorListener(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
    }

    /**
     * Clears fetching and attaches scrollListener again. No error text is shown for a failed refresh.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        WalletPresenter walletPresenter = this.walletPresenter;
        walletPresenter.fetching = false;
        walletPresenter.m(75);
        walletPresenter.scrollListener.attach();
    }
}
