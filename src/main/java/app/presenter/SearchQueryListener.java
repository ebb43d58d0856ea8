package app.presenter;

public final class SearchQueryListener implements d.a.a.e.b_2 {
    public final AccountOfferPage accountPage;

    public SearchQueryListener(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void a(Object value) {
        AccountOfferPage accountPage = this.accountPage;
        String query = (String) value;
        // Ignored while reloading or when the query is unchanged, so repeated values do not
        // restart the list.
        if (!accountPage.reloading && !accountPage.query.equals(query)) {
            accountPage.query = query;
            accountPage.resetList();
            accountPage.loadAccounts(accountPage.page, accountPage.pageSize, query);
        }
    }
}
