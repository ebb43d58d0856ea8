package app.presenter;

import com.rallemex.insta.shop.api.model.notification.ResponseNotifications;
import com.rallemex.insta.shop.model.NotificationModel;

public final class NotificationsEmitter implements d.a.a.b.d_2 {
    public final NotificationsViewModel viewModel;
    public final ResponseNotifications mResponse;

    public NotificationsEmitter(NotificationsViewModel viewModel, ResponseNotifications responseNotifications) {
        this.viewModel = viewModel;
        this.mResponse = responseNotifications;
    }

    @Override
    public final void a(d.a.a.b.c_2 emitter) {
        NotificationsViewModel viewModel = this.viewModel;
        ResponseNotifications responseNotifications = this.mResponse;
        // The size before adding shows whether this response brought anything. No new items means
        // the last page was reached.
        int size = viewModel.notifications.size();
        for (NotificationModel model : responseNotifications.data) {
            viewModel.notifications.add(new NotificationViewModel(model));
        }
        if (size == viewModel.notifications.size()) {
            viewModel.endReached = true;
        }
        d.a.a.f.e.a.b_2.a_2 observer = (d.a.a.f.e.a.b_2.a_2) emitter;
        // The whole accumulated list is passed on, not just this page.
        observer.d(viewModel.notifications);
        observer.b();
    }
}
