/*
 * Runs after tickets are collected. It marks the first load as done and sets empty from the
 * presenter's whole ticket list, not from the emitted value.
 */
package app.presenter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class TicketsFetchedListener implements Consumer {
    public final AccountTicketsPresenter presenter;

    public TicketsFetchedListener(AccountTicketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        List<AccountTicketItem> response = (List) object;
        presenter.firstLoad = false;
        presenter.empty = presenter.tickets.size() == 0;
        presenter.m(47);
        presenter.m(83);
        presenter.m(58);
    }
}
