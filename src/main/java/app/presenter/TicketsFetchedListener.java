package app.presenter;

import java.util.List;

import d.a.a.e.b_2;

public final class TicketsFetchedListener implements b_2 {
    public final AccountTicketsPresenter presenter;

    public TicketsFetchedListener(AccountTicketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object object) {
        List<AccountTicketItem> response = (List) object;
        presenter.firstLoad = false;
        // empty comes from the presenter's accumulated tickets, not from the emitted list.
        // firstLoad ends after any fetch.
        presenter.empty = presenter.tickets.size() == 0;
        presenter.m(47);
        presenter.m(83);
        presenter.m(58);
    }
}
