/*
 * Handles a swipe on the normal support list. The spinner is stopped at once, then the view
 * model's tickets are cleared and reloaded from page 0.
 */
package app.ui.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SupportNormalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SupportNormalFragment fragment;

    public SupportNormalRefreshListener(SupportNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SupportNormalFragment fragment = this.fragment;
        // Stopped right away, so the spinner does not wait for the reload to finish.
        fragment.binding.refreshLayout.setRefreshing(false);
        fragment.binding.viewState.clearTickets();
        fragment.binding.viewState.loadTickets(0);
    }
}
