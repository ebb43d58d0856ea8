package app.presenter;

import com.rallemex.insta.shop.api.model.ticket.TicketModel;

public final class TicketsLoadedCallback implements c.b.c.p.b_2 {
    public final TicketsViewModel viewModel;

    public TicketsLoadedCallback(TicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object response) {
        TicketsViewModel viewModel = this.viewModel;
        TicketModel ticketModel = (TicketModel) response;
        // The paginator is attached again before anything else, so paging resumes whether or not a
        // page arrived.
        viewModel.paginator.attach();
        // A null response is taken as the end of the list. No further pages are expected after it.
        if (ticketModel == null) {
            viewModel.endReached = true;
            viewModel.hasMore = false;
            viewModel.m(47);
            viewModel.m(83);
            return;
        }
        viewModel.disposables.c(new d.a.a.f.e.a.b_2<>(new TicketListLoadListener(viewModel, ticketModel)).f(d.a.a.i.a_2.b).b(d.a.a.a.a.b_2.a()).c(new SeenListCallback(viewModel)));
    }
}
