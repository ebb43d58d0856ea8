/*
 * RxJava consumer for search text on AccountOfferPage: when no load is running and the query has
 * changed, it resets the list and reloads accounts with that query.
 */
package app.presenter;

public final class SearchQueryListener implements io.reactivex.rxjava3.functions.Consumer {
    public final AccountOfferPage accountPage;

    public SearchQueryListener(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void accept(Object value) {
        AccountOfferPage accountPage = this.accountPage;
        String query = (String) value;
        // A query equal to the current one, or any query that arrives while loading, is dropped
        // and not retried.
        if (!accountPage.loading && !accountPage.query.equals(query)) {
            accountPage.query = query;
            accountPage.resetList();
            accountPage.loadAccounts(accountPage.page, accountPage.selectedFilter, query);
        }
    }
}
