package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class PageSelectListener2 implements EndlessScrollListener.PageLoadListener {
    public final AccountsForSalePage presenter;

    public PageSelectListener2(AccountsForSalePage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        // There is no loading guard here. Each request records pageNumber and loads.
        presenter.pageNumber = pageNumber;
        presenter.loadAccountsForSale(pageNumber);
    }
}
