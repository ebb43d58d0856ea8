package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class PageSelectListener implements EndlessScrollListener.PageLoadListener {
    public final WalletPresenter presenter;

    public PageSelectListener(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        // Requests that arrive while loading is true are dropped, and page keeps its old value.
        if (!presenter.loading) {
            presenter.page = pageNumber;
            presenter.loadCredit(pageNumber);
        }
    }
}
