package app.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.presenter.TicketsViewModel;
import app.ui.binding.AbstractRefreshBinding;

import com.rallemex.tele.shop.R;

/**
 * Shows normal support tickets through TicketsViewModel, building the binding once and reusing it
 * for later views. Pull-to-refresh goes through SupportNormalRefreshListener. Setting the static
 * refreshPending flag has the list cleared and reloaded from page 0 the next time the view is
 * created.
 */
public class SupportNormalFragment extends Fragment {

    /**
     * Static, so it is shared by all instances; it is checked and cleared in onCreateView.
     */
    public static boolean refreshPending = false;

    public AbstractRefreshBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (binding == null) {

            binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                    R.layout.fragment_support_normal, container,false);

            binding.setViewState(new TicketsViewModel(getContext()));
            binding.refreshLayout.setOnRefreshListener(new SupportNormalRefreshListener(this));
        }

        if (refreshPending) {

            // Cleared before reloading, so one request to refresh causes only one reload.
            refreshPending = false;
            binding.viewState.clearTickets();
            binding.viewState.loadTickets(0);
        }

        return binding.getRoot();
    }
}
