package com.rallemex.insta.shop.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.e_2;
import b.m.b.m;

import app.presenter.EnterCodePresenter;
import app.ui.binding.EnterCodeBinding;

public class EnterCodeFragment extends m {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Without an arguments bundle or a NUMBER entry, the presenter receives an empty string
        // rather than null.
        EnterCodeBinding enterCodeBinding = (EnterCodeBinding) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_enter_code, viewGroup, false);
        Bundle bundle2 = this.p;
        String string = bundle2 != null ? bundle2.getString("NUMBER", "") : "";
        // The presenter and the returned view share the same root k.
        enterCodeBinding.setViewModel(new EnterCodePresenter(j(), enterCodeBinding.k, string));
        return enterCodeBinding.k;
    }
}
