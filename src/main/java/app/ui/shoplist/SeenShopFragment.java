/*
 * Hosts the seen-shop form. Its binding and SeenShopPage are created once, and later onCreateView
 * calls return the same root view, so the form state survives view recreation.
 */
package app.ui.shoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.presenter.SeenShopPage;
import app.ui.binding.SeenShopBinding;

import com.rallemex.tele.shop.R;

public class SeenShopFragment extends Fragment {

    public SeenShopBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (binding == null) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                    R.layout.fragment_seen_shop, container,false);
            binding.setViewModel(new SeenShopPage(getContext(), binding.rootLayout));
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class.
        super.onResume();
    }
}
