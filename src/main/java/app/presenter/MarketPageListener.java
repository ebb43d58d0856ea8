/*
 * Bridges EndlessScrollListener page requests to AccountOfferPage: each requested page number is
 * stored on the page and loaded with the current filter and search query.
 */
package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class MarketPageListener implements EndlessScrollListener.PageLoadListener {
    public final AccountOfferPage accountPage;

    public MarketPageListener(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void onPageRequested(int page) {
        AccountOfferPage accountPage = this.accountPage;
        accountPage.page = page;
        accountPage.loadAccounts(accountPage.page, accountPage.selectedFilter, accountPage.query);
    }
}
