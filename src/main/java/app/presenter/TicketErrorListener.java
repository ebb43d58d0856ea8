package app.presenter;

public final class TicketErrorListener implements c.b.c.p.a_2 {
    public final TicketsViewModel ticketsViewModel;

    public TicketErrorListener(TicketsViewModel ticketsViewModel) {
        this.ticketsViewModel = ticketsViewModel;
    }

    /**
     * Resets the paginator and clears hasMore; loading is left as it was.
     */
    @Override
    public final void a(c.b.c.u error) {
        TicketsViewModel ticketsViewModel = this.ticketsViewModel;
        ticketsViewModel.paginator.reset();
        ticketsViewModel.hasMore = false;
        ticketsViewModel.m(83);
    }
}
