package app.ui.shoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.b.m;

import app.presenter.ReactionPresenter;
import app.ui.binding.BaseFormBinding;

import com.rallemex.tele.shop.R;

public class ReactionShopFragment extends m {

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new binding and ReactionPresenter are made on each call to P. The presenter gets
        // formLayout, not the root view.
        BaseFormBinding binding = b.k.e_2.b(inflater,
                R.layout.fragment_reaction_shop, container,false);

        binding.setForm(new ReactionPresenter(j(), binding.formLayout));

        return binding.k;
    }
}
