/*
 * Shows the shopping layout bound to a ShopPagerPresenter that is handed the fragment itself,
 * keeping one inflated view for the life of the fragment instance.
 */
package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.ShopPagerPresenter;
import app.ui.binding.MainPagerBinding;

public class ShoppingFragment extends Fragment {
    public MainPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Created once per instance; later onCreateView calls return the same root view and
        // ShopPagerPresenter.
        if (this.binding == null) {
            // The layout is inflated without attaching to viewGroup; the fragment framework
            // attaches the returned root.
            MainPagerBinding mainPagerBinding = (MainPagerBinding) DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_shopping, viewGroup, false);
            this.binding = mainPagerBinding;
            mainPagerBinding.setViewModel(new ShopPagerPresenter(this));
        }
        return this.binding.getRoot();
    }
}
