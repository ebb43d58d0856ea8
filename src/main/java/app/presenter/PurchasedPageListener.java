/*
 * Records each requested page number on PurchasedAccountsPage and loads that page at once, with no
 * end or loading check.
 */
package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class PurchasedPageListener implements EndlessScrollListener.PageLoadListener {
    public final PurchasedAccountsPage presenter;

    public PurchasedPageListener(PurchasedAccountsPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        presenter.pageNumber = pageNumber;
        presenter.loadPurchasedAccounts(pageNumber);
    }
}
