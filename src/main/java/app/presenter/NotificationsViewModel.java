/*
 * Data-binding view model for the notifications list. The constructor wires an
 * EndlessScrollListener to NotificationsPageListener and loads page 0 at once. Each load detaches
 * the paginator and sets fetching, and NotificationsLoadedCallback or NotificationsErrorCallback
 * later reattach it. Loaded items collect in notifications, and endReached is set when a page adds
 * nothing.
 */
package app.presenter;

import android.content.Context;

import app.ui.account.sale.EndlessScrollListener;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.userDetail.UserDetailModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationsViewModel extends androidx.databinding.BaseObservable {
    public final EndlessScrollListener paginator;
    public final Context context;
    public final ApiService apiService;
    public String userName;
    public boolean loading;
    public boolean endReached;
    public boolean notificationsEmpty;
    public boolean fetching;
    public int page;
    /**
     * Set by UserDetailCallback after a successful user detail response.
     */
    public UserDetailModel userDetail;
    public List<NotificationViewModel> notifications;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public NotificationsViewModel(Context context) {
        this.notifications = new ArrayList<>();
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.paginator = new EndlessScrollListener();
        this.page = 0;
        this.context = context;
        this.apiService = new ApiService(context);
        // userName is read under the user key and is empty when nothing is stored.
        this.userName = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("user", "");
        this.paginator.listener = new NotificationsPageListener(this);
        loadNotifications(0);
    }

    public void loadNotifications(int page) {
        // The paginator stays detached until one of the two callbacks below reattaches it, on
        // success or failure.
        this.paginator.detach();
        this.fetching = true;
        m(80);
        this.apiService.getMyNotifications(page, new NotificationsLoadedCallback(this), new NotificationsErrorCallback(this));
    }
}
