/*
 * Shows the profile layout bound to a NotificationsViewModel, and on each resume asks that view
 * model's apiService for the current user. The binding is inflated once per fragment instance and
 * reused, so the view model and its state outlive view recreation. onResume marks the model as
 * loading, reads the stored token and passes success and error callbacks that both wrap the same
 * view model.
 */
package com.rallemex.insta.shop.view.fragment.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.NotificationsViewModel;
import app.presenter.UserLoadErrorListener;
import app.presenter.UserDetailCallback;
import app.ui.binding.BaseProfileBinding;

public class ProfileFragment extends Fragment {
    public BaseProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Later calls return the same root view instead of inflating again.
        if (this.binding == null) {
            BaseProfileBinding baseProfileBinding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_profile, viewGroup, false);
            this.binding = baseProfileBinding;
            baseProfileBinding.setProfile(new NotificationsViewModel(getContext()));
        }
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseProfileBinding baseProfileBinding = this.binding;
        if (baseProfileBinding != null) {
            // reload the user with the stored token
            NotificationsViewModel notificationsViewModel = baseProfileBinding.profile;
            notificationsViewModel.loading = true;
            notificationsViewModel.m(100);
            // With no stored token, an empty string is sent to getUser.
            SharedPreferences sharedPreferences = notificationsViewModel.context.getSharedPreferences("app_storage", 0);
            notificationsViewModel.apiService.getUser(sharedPreferences.getString("token", ""), new UserDetailCallback(notificationsViewModel), new UserLoadErrorListener(notificationsViewModel));
        }
    }
}
