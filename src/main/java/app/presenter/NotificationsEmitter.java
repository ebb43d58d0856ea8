/*
 * RxJava source that appends each notification in a response to NotificationsViewModel's list as a
 * NotificationViewModel. It sets endReached when nothing was added, then emits the whole list once
 * and completes.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.notification.ResponseNotifications;
import com.rallemex.insta.shop.model.NotificationModel;

public final class NotificationsEmitter implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final NotificationsViewModel viewModel;
    public final ResponseNotifications mResponse;

    public NotificationsEmitter(NotificationsViewModel viewModel, ResponseNotifications responseNotifications) {
        this.viewModel = viewModel;
        this.mResponse = responseNotifications;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        NotificationsViewModel viewModel = this.viewModel;
        ResponseNotifications responseNotifications = this.mResponse;
        int size = viewModel.notifications.size();
        for (NotificationModel model : responseNotifications.data) {
            viewModel.notifications.add(new NotificationViewModel(model));
        }
        // Comparing sizes detects an empty page: with 10 items held and none added, the size stays
        // 10 and endReached becomes true.
        if (size == viewModel.notifications.size()) {
            viewModel.endReached = true;
        }
        // The view model's own list is emitted, not a copy.
        emitter.onNext(viewModel.notifications);
        emitter.onComplete();
    }
}
