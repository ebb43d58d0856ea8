package app.ui.shoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.b.m;

import app.presenter.MemberShopViewModel;
import app.ui.binding.BaseSignInBinding;

import com.rallemex.tele.shop.R;

public class MemberShopFragment extends m {

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new binding and view model are made on each call to P. The view model gets formLayout,
        // not the root view.
        BaseSignInBinding binding = b.k.e_2.b(inflater,
                R.layout.fragment_member_shop, container,false);

        binding.setViewModel(new MemberShopViewModel(j(), binding.formLayout));

        return binding.k;
    }

}
