package app.ui.shopdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.b.m;

import app.presenter.PurchasedAccountsPage;
import app.ui.binding.ShopBindingBase;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;
import com.rallemex.tele.shop.R;

import h.a.a.l;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows purchased accounts. The binding and its PurchasedAccountsPage outlive the view, so one
 * page object serves every recreation.
 */
public class ShopBuyDetailsFragment extends  m {

    public ShopBindingBase binding;


    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs on every view creation and is matched by the call in Q; keep the two paired.
        h.a.a.c_2.b().j(this);

        // reset the list when the view is created again
        if (binding != null) {
            // Both counters go back to 0 together so the page number and the scroll listener agree
            // on where paging restarts.
            binding.viewModel.pageNumber = 0;
            binding.viewModel.scrollListener.currentPage = 0;
            binding.viewModel.accounts.clear();
            binding.viewModel.m(6);
        }


        if (binding == null) {

            binding = b.k.e_2.b(inflater,
                    R.layout.fragment_shop_buy_details, container,false);

            binding.setViewModel(new PurchasedAccountsPage(j(), binding.k));
            binding.setView(binding.divider);
        }



        return binding.k;
    }

    @l(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage socketMessage) {
    }

    @Override
    public void Q() {
        M = true;
        h.a.a.c_2.b().l(this);
    }
}
