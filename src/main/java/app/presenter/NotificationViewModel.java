package app.presenter;

import com.rallemex.insta.shop.model.NotificationModel;

public class NotificationViewModel extends b.k.a_2 {
    public NotificationModel notification;
    /**
     * Keeps the given NotificationModel reference as is; nothing is copied.
     */
    public NotificationViewModel(NotificationModel notification){
        this.notification=notification;
    }


}
