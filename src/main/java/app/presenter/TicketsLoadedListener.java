package app.presenter;

import d.a.a.b.c_2;
import d.a.a.b.d_2;
import com.rallemex.insta.shop.api.model.ticket.forAccount.AccountsTicketModel;
import com.rallemex.insta.shop.api.model.ticket.forAccount.GetAccountsTickets;

public final class TicketsLoadedListener implements d_2 {
    public final AccountTicketsPresenter presenter;
    public final GetAccountsTickets response;

    public TicketsLoadedListener(AccountTicketsPresenter presenter, GetAccountsTickets response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void a(c_2 target) {
        // The size before appending tells whether this page added anything.
        int old = presenter.tickets.size();
        for (AccountsTicketModel responseAccount : response.getTicket()) {
            presenter.tickets.add(new AccountTicketItem(responseAccount, presenter.userId));
        }
        // nothing new arrived, so stop paging
        if (old == presenter.tickets.size()) presenter.loading = true;

        d.a.a.f.e.a.b_2.a_2 emitter = (d.a.a.f.e.a.b_2.a_2) target;
        // The whole accumulated list is emitted, not just this page, and then completed.
        emitter.d(presenter.tickets);
        emitter.b();
    }
}
