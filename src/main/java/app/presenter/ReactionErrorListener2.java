package app.presenter;

import c.b.c.p.a_2;
import c.b.c.u;

public final class ReactionErrorListener2 implements a_2 {
    public final AccountsForSalePage presenter;

    public ReactionErrorListener2(AccountsForSalePage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(u error) {
        presenter.seenHelper.refresh();
        presenter.loading = false;
        // Any failure sets refreshing to true, whatever is already in the list.
        presenter.refreshing = true;
        presenter.m(4);
        presenter.m(73);
        presenter.m(6);
    }
}
