package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.e_2;
import b.m.b.m;

import app.presenter.AccountTabsPresenter;
import app.ui.binding.FilterBarBinding;

public class BuySellDetailsFragment extends m {
    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FilterBarBinding filterBarBinding = (FilterBarBinding) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_buy_sell_details, viewGroup, false);
        // A new presenter is made on every P call and receives the fragment itself, not a context.
        filterBarBinding.setViewModel(new AccountTabsPresenter(this));
        return filterBarBinding.k;
    }
}
