package app.ui.shopdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.b.m;

import app.presenter.ShopDetailsPage;
import app.ui.binding.ListBinding;

import com.rallemex.tele.shop.R;

/**
 * Builds a new binding and ShopDetailsPage on every call to P; no state is kept between views.
 */
public class ShopDetailsFragment extends m {

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            ListBinding binding = b.k.e_2.b(inflater,
                    R.layout.fragment_shop_details, container,false);

            binding.setViewModel(new ShopDetailsPage(j(), binding.k));


        return binding.k;
    }
}
