package app.presenter;

public final class CreditRefreshErrorListener implements c.b.c.p.a_2 {
    public final WalletPresenter walletPresenter;

    public CreditRefreshErrorListener(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
    }

    /**
     * Clears refreshing and resets scrollListener. No error text is shown for a failed refresh.
     */
    @Override
    public final void a(c.b.c.u error) {
        WalletPresenter walletPresenter = this.walletPresenter;
        walletPresenter.refreshing = false;
        walletPresenter.m(75);
        walletPresenter.scrollListener.reset();
    }
}
