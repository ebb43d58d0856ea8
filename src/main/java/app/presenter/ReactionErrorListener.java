package app.presenter;

import c.b.c.p.a_2;
import c.b.c.u;

public final class ReactionErrorListener implements a_2 {
    public final NotificationsViewModel presenter;

    public ReactionErrorListener(NotificationsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(u error) {
        // A failure only clears loading. Notifications already shown stay in place.
        presenter.loading = false;
        presenter.m(100);
    }
}
