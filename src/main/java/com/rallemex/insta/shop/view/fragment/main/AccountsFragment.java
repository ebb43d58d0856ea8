package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.e_2;
import b.m.b.m;

import app.presenter.AccountOfferPage;
import app.ui.binding.AbstractMainBinding;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import h.a.a.c_2;
import h.a.a.l;

import org.greenrobot.eventbus.ThreadMode;

public class AccountsFragment extends m {
    /**
     * Static and public: one binding, presenter and root view serve every instance that runs P.
     */
    public static AbstractMainBinding binding;

    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // the binding is created once and shared by every instance
        if (binding == null) {
            // Only the first instance to reach P is passed to j; later instances reuse the binding
            // without it.
            c_2.b().j(this);
            binding = (AbstractMainBinding) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_accounts, viewGroup, false);
            binding.setViewModel(new AccountOfferPage(j(), binding.k));
            binding.setView(binding.divider);
        }
        return binding.k;
    }

    @Override
    public void Q() {
        M = true;
    }

    @Override
    public void b0() {
        M = true;
    }

    @l(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage socketMessage) {
        AbstractMainBinding abstractMainBinding = binding;
        // Messages that arrive before any P call are dropped.
        if (abstractMainBinding != null) {
            abstractMainBinding.viewModel.onSocketMessage(socketMessage);
        }
    }
}
