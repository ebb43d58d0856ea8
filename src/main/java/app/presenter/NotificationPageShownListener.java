package app.presenter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationPageShownListener implements Consumer {
    public final NotificationsViewModel presenter;

    public NotificationPageShownListener(NotificationsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        List notifications = (List) object;
        // The loaded list is not read here. notificationsEmpty depends only on the presenter's own
        // notifications list.
        presenter.notificationsEmpty = presenter.notifications.size() == 0;
        presenter.m(63);
        presenter.m(46);
    }
}
