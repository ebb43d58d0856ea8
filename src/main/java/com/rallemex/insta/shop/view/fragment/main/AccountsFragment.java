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
     * Static and public: one binding, presenter and root view serve every instance of one activity.
     */
    public static AbstractMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each living instance takes the bus's events for the shared binding; onDestroy lets it go.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // the binding is created once per activity and shared by every instance in it
        if (binding == null || binding.viewModel.context != getContext()) {
            binding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_accounts, viewGroup, false);
            binding.setViewModel(new AccountOfferPage(getContext(), binding.getRoot()));
            binding.setView(binding.divider);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
