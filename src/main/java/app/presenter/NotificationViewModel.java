/*
 * Binding model that wraps one NotificationModel in its public notification field.
 */
package app.presenter;

import com.rallemex.insta.shop.model.NotificationModel;

public class NotificationViewModel extends androidx.databinding.BaseObservable {
    public NotificationModel notification;
    public NotificationViewModel(NotificationModel notification){
        this.notification=notification;
    }


}
