/*
 * Inflates the support pager layout and sets a new PagerViewModel, which receives the fragment
 * itself, as its view state; each onCreateView call makes a fresh binding and view model, and no
 * fields hold state.
 */
package com.rallemex.insta.shop.view.fragment.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.PagerViewModel;
import app.ui.binding.AbstractPagerBinding;

public class SupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AbstractPagerBinding abstractPagerBinding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_my_support, viewGroup, false);
        abstractPagerBinding.setViewState(new PagerViewModel(this));
        return abstractPagerBinding.getRoot();
    }
}
