package app.presenter;

import java.util.List;

import d.a.a.e.b_2;

public final class ReactionsLoadedListener implements b_2 {
    public final NotificationsViewModel presenter;

    public ReactionsLoadedListener(NotificationsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object object) {
        List notifications = (List) object;
        // The loaded list is not read here. refreshing depends only on the presenter's own
        // notifications list.
        presenter.refreshing = presenter.notifications.size() == 0;
        presenter.m(63);
        presenter.m(46);
    }
}
