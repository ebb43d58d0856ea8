package app.presenter;

import com.rallemex.insta.shop.api.model.ticket.forAccount.GetAccountsTickets;

public final class TicketsResponseHandler implements c.b.c.p.b_2 {
    public final AccountTicketsPresenter ticketModel;

    public TicketsResponseHandler(AccountTicketsPresenter accountTicketsPresenter) {
        this.ticketModel = accountTicketsPresenter;
    }

    @Override
    public final void a(Object obj) {
        AccountTicketsPresenter accountTicketsPresenter = this.ticketModel;
        GetAccountsTickets getAccountsTickets = (GetAccountsTickets) obj;
        // Called before the null check, so both the empty and the loaded path release the paging
        // helper.
        accountTicketsPresenter.pagingHelper.loadingFinished();
        // A null body counts as no tickets: empty is set and firstLoad cleared.
        if (getAccountsTickets == null) {
            accountTicketsPresenter.empty = true;
            accountTicketsPresenter.firstLoad = false;
            accountTicketsPresenter.m(47);
            accountTicketsPresenter.m(83);
            return;
        }
        // Unlike the null path, this one sets neither empty nor firstLoad itself.
        TicketsLoadedListener ticketsLoadedListener = new TicketsLoadedListener(accountTicketsPresenter, getAccountsTickets);
        d.a.a.b.b_2 observable = new d.a.a.f.e.a.b_2<>(ticketsLoadedListener).f(d.a.a.i.a_2.b).b(d.a.a.a.a.b_2.a());
        TicketsFetchedListener ticketsFetchedListener = new TicketsFetchedListener(accountTicketsPresenter);
        accountTicketsPresenter.disposables.c(observable.c(ticketsFetchedListener));
    }
}
