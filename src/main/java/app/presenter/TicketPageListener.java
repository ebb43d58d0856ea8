/*
 * Forwards page requests to AccountTicketsPresenter unless loading is set. TicketsLoadedListener
 * also sets loading when a page brings no new tickets, which ends paging.
 */
package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class TicketPageListener implements EndlessScrollListener.PageLoadListener {
    public final AccountTicketsPresenter presenter;

    public TicketPageListener(AccountTicketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        if (!presenter.loading) {
            presenter.pageNumber = pageNumber;
            presenter.loadTickets(pageNumber);
        }
    }
}
