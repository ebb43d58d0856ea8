package com.rallemex.insta.shop.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.AccountOfferPage;
import app.ui.binding.AbstractMainBinding;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AccountsFragment extends Fragment {
    /**
     * Static and public: one binding, presenter and root view serve every instance that runs P.
     */
    public static AbstractMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // the binding is created once and shared by every instance
        if (binding == null) {
            // Only the first instance to reach P is passed to j; later instances reuse the binding
            // without it.
            EventBus.getDefault().register(this);
            binding = (AbstractMainBinding) DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_accounts, viewGroup, false);
            binding.setViewModel(new AccountOfferPage(getContext(), binding.k));
            binding.setView(binding.divider);
        }
        return binding.k;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage socketMessage) {
        AbstractMainBinding abstractMainBinding = binding;
        // Messages that arrive before any P call are dropped.
        if (abstractMainBinding != null) {
            abstractMainBinding.viewModel.onSocketMessage(socketMessage);
        }
    }
}
