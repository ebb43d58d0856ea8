/*
 * Inflates the enter-code layout and binds it to an EnterCodePresenter built from the context, the
 * root view and the phone number passed in the arguments. Each onCreateView call makes a fresh
 * binding and presenter.
 */
package com.rallemex.insta.shop.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.EnterCodePresenter;
import app.ui.binding.EnterCodeBinding;

public class EnterCodeFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        EnterCodeBinding enterCodeBinding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_enter_code, viewGroup, false);
        Bundle args = getArguments();
        // If there are no arguments, or the bundle has no NUMBER key, the phone is an empty
        // string.
        String phone = args != null ? args.getString("NUMBER", "") : "";
        // The presenter and the returned view share the same root view.
        enterCodeBinding.setViewModel(new EnterCodePresenter(getContext(), enterCodeBinding.getRoot(), phone));
        return enterCodeBinding.getRoot();
    }
}
