package com.rallemex.insta.shop.view.fragment.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.e_2;
import b.m.b.m;

import app.presenter.PagerViewModel;
import app.ui.binding.AbstractPagerBinding;

public class SupportFragment extends m {
    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AbstractPagerBinding abstractPagerBinding = (AbstractPagerBinding) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_my_support, viewGroup, false);
        // A new PagerViewModel is built on every P call and bound through setViewState, not
        // setViewModel.
        abstractPagerBinding.setViewState(new PagerViewModel(this));
        return abstractPagerBinding.k;
    }
}
