/*
 * Forwards each page request from the endless scroll listener to AccountsForSalePage, recording
 * the page number first.
 */
package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class ForSalePageListener implements EndlessScrollListener.PageLoadListener {
    public final AccountsForSalePage presenter;

    public ForSalePageListener(AccountsForSalePage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        // No end or loading flag is checked here, so every request starts a load.
        presenter.pageNumber = pageNumber;
        presenter.loadAccountsForSale(pageNumber);
    }
}
