package app.presenter;

import com.rallemex.tele.shop.R;

public final class CreditErrorListener implements c.b.c.p.a_2 {
    public final WalletPresenter walletPresenter;

    public CreditErrorListener(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
    }

    /**
     * Any request error clears submitting, then shows the generic R.string.err text with type 2.
     */
    @Override
    public final void a(c.b.c.u error) {
        WalletPresenter walletPresenter = this.walletPresenter;
        walletPresenter.submitting = false;
        walletPresenter.m(76);
        b.r.v.c_2.B0(walletPresenter.view, walletPresenter.context.getString(R.string.err), 2);
    }
}
