package app.ui.shoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.presenter.ReactionPresenter;
import app.ui.binding.ReactionShopBinding;

import com.rallemex.tele.shop.R;

public class ReactionShopFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new binding and ReactionPresenter are made per onCreateView call. The presenter gets
        // formLayout, not the root view.
        ReactionShopBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_reaction_shop, container,false);

        binding.setForm(new ReactionPresenter(getContext(), binding.formLayout));

        return binding.getRoot();
    }
}
