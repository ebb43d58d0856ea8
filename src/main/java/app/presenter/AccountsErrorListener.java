package app.presenter;

import c.b.c.p.a_2;
import c.b.c.u;

public final class AccountsErrorListener implements a_2 {
    public final PurchasedAccountsPage presenter;

    public AccountsErrorListener(PurchasedAccountsPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(u error) {
        // Any failure sets refreshing to true. The success path sets it from whether the list is
        // empty.
        presenter.listHelper.refresh();
        presenter.loading = false;
        presenter.refreshing = true;
        presenter.m(4);
        presenter.m(73);
        presenter.m(6);
    }
}
