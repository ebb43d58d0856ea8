/*
 * Shows accounts for sale in a fragment that keeps its binding and AccountsForSalePage across view
 * recreations. The first onCreateView inflates the layout and builds the page; later calls reuse
 * both and restart paging from page 0. While a view exists, the fragment is registered with the
 * default EventBus and forwards each SocketMessage to the page.
 */
package app.ui.shopdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.presenter.AccountsForSalePage;
import app.ui.binding.AbstractOtherBinding;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;
import com.rallemex.tele.shop.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ShopSaleDetailsFragment extends Fragment {

    public AbstractOtherBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs on every view creation and is matched by the call in onDestroyView; keep the two paired.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // reset the list when the view is created again
        if (binding != null) {
            // Both page counters go back to 0 and the list is emptied before page 0 loads, so new
            // results are not appended to stale rows.
            binding.viewModel.pageNumber = 0;
            binding.viewModel.scrollListener.page = 0;
            binding.viewModel.accounts.clear();
            binding.viewModel.m(6);
            binding.viewModel.loadAccountsForSale(0);
        }


        // Must stay after the reset block. If the two were swapped, a freshly built page would
        // also be reset and reloaded right after creation.
        if (binding == null) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                    R.layout.fragment_shop_sale_details, container,false);
            binding.setViewModel(new AccountsForSalePage(getContext(), binding.getRoot()));
            binding.setView(binding.divider);
        }



        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage socketMessage) {

        // register runs before the binding exists on the first call, so this check covers that
        // gap.
        if (binding != null) {

            // ThreadMode.MAIN delivers this on the main thread, so the page can update views.
            binding.viewModel.onSocketMessage(socketMessage);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
