package com.rallemex.insta.shop.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import b.k.e_2;
import b.m.b.m;

import app.presenter.CaptchaPresenter;
import app.ui.binding.ProfileBinding;

public class LoginFragment extends m {
    public ProfileBinding binding;

    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ProfileBinding profileBinding = (ProfileBinding) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_login, viewGroup, false);
        // Kept in a field because Q and b0 read it later; b0 assumes P has already set it.
        this.binding = profileBinding;
        profileBinding.setViewModel(new CaptchaPresenter(f(), NavHostFragment.y0(this), this.binding.k));
        return this.binding.k;
    }

    @Override
    public void Q() {
        M = true;
        CaptchaPresenter captchaPresenter;
        CountDownTimer countDownTimer;
        ProfileBinding profileBinding = this.binding;
        // stop a running countdown so it does not outlive the view
        if (!(profileBinding == null || (captchaPresenter = profileBinding.viewModel) == null || (countDownTimer = captchaPresenter.timer) == null)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void b0() {
        // Clears the agreement box and both text inputs each time b0 runs, so earlier input is not
        // kept.
        this.binding.agreeCheckBox.setChecked(false);
        ProfileBinding profileBinding = this.binding;
        profileBinding.emailInput.setText("");
        profileBinding.nameInput.setText("");
        M = true;
    }
}
