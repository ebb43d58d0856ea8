/*
 * Handles a swipe on the buy/sell support list. The spinner is stopped at once, then the
 * presenter's tickets are cleared and reloaded from page 0.
 */
package app.ui.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SupportBuySellRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SupportBuySellFragment fragment;

    public SupportBuySellRefreshListener(SupportBuySellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SupportBuySellFragment fragment = this.fragment;
        // Stopped right away, so the spinner does not wait for the reload to finish.
        fragment.binding.refreshLayout.setRefreshing(false);
        fragment.binding.viewModel.clearTickets();
        fragment.binding.viewModel.loadTickets(0);
    }
}
