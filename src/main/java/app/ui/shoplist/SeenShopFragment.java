package app.ui.shoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.b.m;

import app.presenter.SeenShopPage;
import app.ui.binding.NotificationBindingBase;

import com.rallemex.tele.shop.R;

public class SeenShopFragment extends m {

    public NotificationBindingBase binding;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Built only once; later calls return the same root, so SeenShopPage state outlives each
        // view.
        if (binding == null) {
            binding = b.k.e_2.b(inflater,
                    R.layout.fragment_seen_shop, container,false);
            binding.setViewModel(new SeenShopPage(j(), binding.rootLayout));
        }

        return binding.k;
    }

    @Override
    public void b0() {
        M = true;
    }
}
