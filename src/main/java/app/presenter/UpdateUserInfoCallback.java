/*
 * Volley listener for saving user info on WalletPresenter. A true status replaces userInfo with
 * the returned model and selectedUserInfo with its cloneMe result; the message shows as a type 1
 * or type 2 snackbar. In both cases the sheet collapses, expandOnHide is cleared and saving ends.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.credit.ResponseUpdateMyUserInfo;

import java.util.Objects;

public final class UpdateUserInfoCallback implements com.android.volley.Response.Listener<ResponseUpdateMyUserInfo> {
    public final WalletPresenter presenter;

    public UpdateUserInfoCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ResponseUpdateMyUserInfo response) {
        WalletPresenter presenter = this.presenter;
        ResponseUpdateMyUserInfo responseUpdateMyUserInfo = (ResponseUpdateMyUserInfo) response;
        Objects.requireNonNull(presenter);
        if (responseUpdateMyUserInfo.status) {
            presenter.selectedUserInfo = (presenter.userInfo = responseUpdateMyUserInfo.userInfoModel).cloneMe();
            presenter.m(124);
            BindingAdapters.showSnackbar(presenter.rootView, responseUpdateMyUserInfo.message + "", 1);
        } else {
            BindingAdapters.showSnackbar(presenter.rootView, responseUpdateMyUserInfo.message + "", 2);
        }
        presenter.sheet.collapse();
        // expandOnHide is set to false only after collapse has been called.
        presenter.sheet.expandOnHide = false;
        presenter.saving = false;
        presenter.m(32);
    }
}
