package app.presenter;

public final class ShopRefreshCallback implements c.b.c.p.a_2 {
    public final ShoppingOrdersPresenter ordersModel;

    public ShopRefreshCallback(ShoppingOrdersPresenter shoppingOrdersPresenter) {
        this.ordersModel = shoppingOrdersPresenter;
    }

    /**
     * On failure the page is treated as empty; orders is not cleared, so earlier pages stay
     * listed.
     */
    @Override
    public final void a(c.b.c.u error) {
        ShoppingOrdersPresenter shoppingOrdersPresenter = this.ordersModel;
        shoppingOrdersPresenter.pagingHelper.loadingFinished();
        shoppingOrdersPresenter.loading = false;
        shoppingOrdersPresenter.empty = true;
        shoppingOrdersPresenter.m(112);
        shoppingOrdersPresenter.m(73);
        shoppingOrdersPresenter.m(91);
    }
}
