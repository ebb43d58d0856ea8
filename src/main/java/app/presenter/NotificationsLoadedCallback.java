/*
 * Volley listener for a page of notifications: it clears fetching and reattaches the paginator for
 * every response. Only for a non-null response with a true status does it run NotificationsEmitter
 * through an RxJava Observable and pass the result to NotificationPageShownListener.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.notification.ResponseNotifications;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class NotificationsLoadedCallback implements com.android.volley.Response.Listener<ResponseNotifications> {
    public final NotificationsViewModel viewModel;

    public NotificationsLoadedCallback(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(ResponseNotifications response) {
        NotificationsViewModel viewModel = this.viewModel;
        ResponseNotifications responseNotifications = (ResponseNotifications) response;
        viewModel.fetching = false;
        viewModel.m(80);
        viewModel.paginator.attach();
        if (responseNotifications != null && responseNotifications.status) {
            // Both scheduling calls use the main thread, so the list is appended on the UI thread;
            // the subscription is added to disposables.
            viewModel.disposables.add(io.reactivex.rxjava3.core.Observable.create(new NotificationsEmitter(viewModel, responseNotifications)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationPageShownListener(viewModel)));
        }
    }
}
