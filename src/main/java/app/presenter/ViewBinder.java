package app.presenter;

import d.a.a.b.c_2;
import d.a.a.b.d_2;

public final class ViewBinder implements d_2 {
    public final AccountOfferPage presenter;

    public ViewBinder(AccountOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(c_2 target) {
        // Each emission replaces priceWatcher with a listener bound to that target.
        presenter.priceWatcher = new TextChangeListener(presenter, target);
    }
}
