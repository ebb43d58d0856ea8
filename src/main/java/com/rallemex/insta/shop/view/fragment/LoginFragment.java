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
import app.ui.binding.LoginBinding;

public class LoginFragment extends Fragment {
    public LoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LoginBinding loginBinding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_login, viewGroup, false);
        // Kept in a field because onDestroy and onResume read it later; onResume assumes
        // onCreateView has already set it.
        this.binding = loginBinding;
        loginBinding.setViewModel(new CaptchaPresenter(getActivity(), NavHostFragment.findNavController(this), this.binding.getRoot()));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CaptchaPresenter captchaPresenter;
        CountDownTimer countDownTimer;
        LoginBinding loginBinding = this.binding;
        // stop a running countdown so it does not outlive the view
        if (!(loginBinding == null || (captchaPresenter = loginBinding.viewModel) == null || (countDownTimer = captchaPresenter.timer) == null)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        // Clears the agreement box and both text inputs on each resume, so earlier input is not
        // kept.
        this.binding.agreeCheckBox.setChecked(false);
        this.binding.captchaInput.setText("");
        this.binding.phoneInput.setText("");
        super.onResume();
    }
}
