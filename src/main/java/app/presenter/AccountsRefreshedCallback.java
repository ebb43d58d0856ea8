package app.presenter;

public final class AccountsRefreshedCallback implements c.b.c.p.a_2 {
    public final AccountOfferPage accountPage;

    public AccountsRefreshedCallback(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void a(c.b.c.u error) {
        AccountOfferPage accountPage = this.accountPage;
        // On failure the paginator is attached again and the list is shown as empty.
        accountPage.seenState.attach();
        accountPage.reloading = false;
        accountPage.emptyFlag = true;
        accountPage.m(4);
        accountPage.m(73);
        accountPage.m(55);
    }
}
