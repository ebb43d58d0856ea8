/*
 * Volley listener for user details on NotificationsViewModel: it clears loading, and on a true
 * status it saves the returned token in the app_storage preferences under token and keeps the
 * model in userDetail.
 */
package app.presenter;

import android.content.SharedPreferences;

import com.rallemex.insta.shop.api.model.userDetail.UserDetailModel;

public final class UserDetailCallback implements com.android.volley.Response.Listener<UserDetailModel> {
    public final NotificationsViewModel viewModel;

    public UserDetailCallback(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(UserDetailModel response) {
        NotificationsViewModel viewModel = this.viewModel;
        UserDetailModel userDetailModel = (UserDetailModel) response;
        viewModel.loading = false;
        viewModel.m(100);
        // A null response or a false status leaves the stored token and userDetail unchanged.
        if (userDetailModel != null && userDetailModel.getStatus()) {
            SharedPreferences sharedPreferences = viewModel.context.getSharedPreferences("app_storage", 0);
            String token = userDetailModel.getUserDetail().getToken();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("token", token);
            // apply returns before the value reaches disk, while the new value can be read from
            // these preferences at once.
            edit.apply();
            viewModel.userDetail = userDetailModel;
            viewModel.m(122);
        }
    }
}
