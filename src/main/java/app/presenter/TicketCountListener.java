package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class TicketCountListener implements EndlessScrollListener.PageLoadListener {
    public final TicketsViewModel ticketsViewModel;

    public TicketCountListener(TicketsViewModel ticketsViewModel) {
        this.ticketsViewModel = ticketsViewModel;
    }

    /**
     * Requests are dropped while lastPageReached is true. An empty page also sets it, which
     * stops further paging.
     */
    @Override
    public final void onPageRequested(int page) {
        TicketsViewModel ticketsViewModel = this.ticketsViewModel;
        if (!ticketsViewModel.lastPageReached) {
            ticketsViewModel.page = page;
            ticketsViewModel.loadTickets(page);
        }
    }
}
