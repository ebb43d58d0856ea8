/*
 * Connects an EndlessScrollListener to a ShoppingOrdersPresenter. Each requested page number is
 * stored as pageNumber first and then passed to loadOrders, so the stored value already names that
 * page while it loads.
 */
package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class ShoppingOrdersPageListener implements EndlessScrollListener.PageLoadListener {
    public final ShoppingOrdersPresenter presenter;

    public ShoppingOrdersPageListener(ShoppingOrdersPresenter shoppingOrdersPresenter) {
        this.presenter = shoppingOrdersPresenter;
    }

    @Override
    public final void onPageRequested(int i) {
        ShoppingOrdersPresenter shoppingOrdersPresenter = this.presenter;
        shoppingOrdersPresenter.pageNumber = i;
        shoppingOrdersPresenter.loadOrders(i);
    }
}
