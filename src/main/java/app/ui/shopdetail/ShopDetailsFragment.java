package app.ui.shopdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.presenter.ShoppingOrdersPresenter;
import app.ui.binding.ShopDetailsBinding;

import com.rallemex.tele.shop.R;

/**
 * Builds a new binding and ShoppingOrdersPresenter on every call to onCreateView; no state is kept between views.
 */
public class ShopDetailsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            ShopDetailsBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                    R.layout.fragment_shop_details, container,false);

            binding.setViewModel(new ShoppingOrdersPresenter(getContext(), binding.getRoot()));


        return binding.getRoot();
    }
}
