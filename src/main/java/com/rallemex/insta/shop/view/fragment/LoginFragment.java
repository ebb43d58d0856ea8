package com.rallemex.insta.shop.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.CaptchaPresenter;
import app.ui.binding.ProfileBinding;

public class LoginFragment extends Fragment {
    public ProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ProfileBinding profileBinding = (ProfileBinding) DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_login, viewGroup, false);
        // Kept in a field because Q and b0 read it later; b0 assumes P has already set it.
        this.binding = profileBinding;
        profileBinding.setViewModel(new CaptchaPresenter(getActivity(), NavHostFragment.findNavController(this), this.binding.getRoot()));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CaptchaPresenter captchaPresenter;
        CountDownTimer countDownTimer;
        ProfileBinding profileBinding = this.binding;
        // stop a running countdown so it does not outlive the view
        if (!(profileBinding == null || (captchaPresenter = profileBinding.viewModel) == null || (countDownTimer = captchaPresenter.timer) == null)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        // Clears the agreement box and both text inputs each time b0 runs, so earlier input is not
        // kept.
        this.binding.agreeCheckBox.setChecked(false);
        ProfileBinding profileBinding = this.binding;
        profileBinding.emailInput.setText("");
        profileBinding.nameInput.setText("");
        super.onResume();
    }
}
