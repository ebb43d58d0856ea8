package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.e_2;
import b.m.b.m;

import app.presenter.WalletPresenter;
import app.ui.binding.ProfileEditBindingBase;

public class CreditFragment extends m {
    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ProfileEditBindingBase profileEditBindingBase = (ProfileEditBindingBase) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_credit, viewGroup, false);
        // The presenter gets only the coordinatorLayout of the binding; a fresh one is made on
        // each P call.
        profileEditBindingBase.setViewModel(new WalletPresenter(profileEditBindingBase.coordinatorLayout));
        return profileEditBindingBase.k;
    }
}
