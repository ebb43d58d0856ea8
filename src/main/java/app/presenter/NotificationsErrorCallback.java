package app.presenter;

public final class NotificationsErrorCallback implements c.b.c.p.a_2 {
    public final NotificationsViewModel viewModel;

    public NotificationsErrorCallback(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(c.b.c.u error) {
        NotificationsViewModel viewModel = this.viewModel;
        viewModel.fetching = false;
        viewModel.m(80);
        // The paginator detached in loadNotifications is attached again even on failure.
        viewModel.paginator.attach();
    }
}
