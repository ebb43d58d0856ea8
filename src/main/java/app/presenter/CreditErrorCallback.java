package app.presenter;

import com.rallemex.tele.shop.R;

public final class CreditErrorCallback implements c.b.c.p.a_2 {
    public final WalletPresenter presenter;

    public CreditErrorCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(c.b.c.u error) {
        WalletPresenter presenter = this.presenter;
        // A failed request restores the submit button and clears the saving flag, so the user can
        // submit again.
        presenter.submitButton.reset();
        presenter.submitButton.busy = false;
        presenter.saving = false;
        presenter.m(32);
        b.r.v.c_2.B0(presenter.rootView, presenter.context.getString(R.string.err), 2);
    }
}
