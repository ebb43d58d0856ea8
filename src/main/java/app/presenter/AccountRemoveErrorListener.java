package app.presenter;

import com.rallemex.tele.shop.R;

public final class AccountRemoveErrorListener implements c.b.c.p.a_2 {
    public final SeenShopPage seenShopPage;

    public AccountRemoveErrorListener(SeenShopPage seenShopPage) {
        this.seenShopPage = seenShopPage;
    }

    /**
     * On error, loading is cleared and the generic error text is shown. No retry happens here.
     */
    @Override
    public final void a(c.b.c.u error) {
        SeenShopPage seenShopPage = this.seenShopPage;
        seenShopPage.loading = false;
        seenShopPage.m(82);
        b.r.v.c_2.B0(seenShopPage.view, seenShopPage.context.getString(R.string.err), 2);
    }
}
