/*
 * Inflates the buy/sell details layout and binds it to a new AccountTabsPresenter that receives
 * the fragment itself; each onCreateView call makes a fresh binding and presenter, and no fields
 * hold state.
 */
package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.AccountTabsPresenter;
import app.ui.binding.FilterBarBinding;

public class BuySellDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FilterBarBinding filterBarBinding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_buy_sell_details, viewGroup, false);
        filterBarBinding.setViewModel(new AccountTabsPresenter(this));
        return filterBarBinding.getRoot();
    }
}
