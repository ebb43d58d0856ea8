package app.ui.shoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.presenter.MemberShopViewModel;
import app.ui.binding.MemberShopBinding;

import com.rallemex.tele.shop.R;

public class MemberShopFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new binding and view model are made per onCreateView. The view model gets formLayout,
        // not the root view.
        MemberShopBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_member_shop, container,false);

        binding.setViewModel(new MemberShopViewModel(getContext(), binding.formLayout));

        return binding.getRoot();
    }

}
