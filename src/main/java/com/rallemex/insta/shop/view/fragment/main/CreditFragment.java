package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.WalletPresenter;
import app.ui.binding.WalletBinding;

public class CreditFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        WalletBinding binding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_credit, viewGroup, false);
        // The presenter gets only the coordinatorLayout of the binding; a fresh one is made on
        // each onCreateView call.
        binding.setViewModel(new WalletPresenter(binding.coordinatorLayout));
        return binding.getRoot();
    }
}
