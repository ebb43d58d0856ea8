package app.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.b.m;

import app.presenter.TicketsViewModel;
import app.ui.binding.AbstractRefreshBinding;

import com.rallemex.tele.shop.R;

public class SupportNormalFragment extends m {

    /**
     * Static so it can be set while no instance or view exists. The next view creation consumes
     * it.
     */
    public static boolean refreshPending = false;

    public AbstractRefreshBinding binding;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (binding == null) {

            binding = b.k.e_2.b(inflater,
                    R.layout.fragment_support_normal, container,false);

            binding.setViewState(new TicketsViewModel(j()));
            binding.refreshLayout.setOnRefreshListener(new SupportNormalRefreshListener(this));
        }

        if (refreshPending) {

            // Cleared before reloading, so one request causes exactly one reload from page 0.
            refreshPending = false;
            binding.viewState.clearTickets();
            binding.viewState.loadTickets(0);
        }

        return binding.k;
    }
}
