package app.presenter;

import com.rallemex.insta.shop.api.model.notification.ResponseNotifications;

public final class NotificationsLoadedCallback implements c.b.c.p.b_2 {
    public final NotificationsViewModel viewModel;

    public NotificationsLoadedCallback(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object response) {
        NotificationsViewModel viewModel = this.viewModel;
        ResponseNotifications responseNotifications = (ResponseNotifications) response;
        viewModel.fetching = false;
        viewModel.m(80);
        viewModel.paginator.attach();
        // Items are built off the response inside NotificationsEmitter. A null or failed response
        // only ends fetching.
        if (responseNotifications != null && responseNotifications.status) {
            viewModel.disposables.c(new d.a.a.f.e.a.b_2<>(new NotificationsEmitter(viewModel, responseNotifications)).f(d.a.a.i.a_2.b).b(d.a.a.a.a.b_2.a()).c(new ReactionsLoadedListener(viewModel)));
        }
    }
}
