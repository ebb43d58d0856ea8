/*
 * A Volley error handler that hands a failed ticket page back to TicketsViewModel. It returns the
 * view model to a state where the paginator can request a page again.
 */
package app.presenter;

public final class TicketErrorListener implements com.android.volley.Response.ErrorListener {
    public final TicketsViewModel ticketsViewModel;

    public TicketErrorListener(TicketsViewModel ticketsViewModel) {
        this.ticketsViewModel = ticketsViewModel;
    }

    /**
     * Re-attaches the paginator and clears fetching; lastPageReached is left as it was.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        TicketsViewModel ticketsViewModel = this.ticketsViewModel;
        ticketsViewModel.paginator.attach();
        ticketsViewModel.fetching = false;
        ticketsViewModel.m(83);
    }
}
