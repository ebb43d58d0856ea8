package app.presenter;

import com.rallemex.tele.shop.R;

public final class AccountEditErrorListener implements c.b.c.p.a_2 {
    public final AccountOfferPage accountOfferPage;

    public AccountEditErrorListener(AccountOfferPage accountOfferPage) {
        this.accountOfferPage = accountOfferPage;
    }

    /**
     * Clears loading on the shared viewState, not on the page itself, then shows the generic error
     * text.
     */
    @Override
    public final void a(c.b.c.u error) {
        AccountOfferPage accountOfferPage = this.accountOfferPage;
        accountOfferPage.viewState.loading = false;
        accountOfferPage.m(3);
        b.r.v.c_2.B0(accountOfferPage.rootView, accountOfferPage.context.getString(R.string.err), 2);
    }
}
