package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class CreditPageListener implements EndlessScrollListener.PageLoadListener {
    public final WalletPresenter presenter;

    public CreditPageListener(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        // Requests that arrive while endReached is true are dropped, and page keeps its old value.
        if (!presenter.endReached) {
            presenter.page = pageNumber;
            presenter.loadCredit(pageNumber);
        }
    }
}
