/*
 * Volley listener for a page of tickets: it reattaches the paginator and treats a null response as
 * the end of the list. Otherwise it runs TicketListLoadListener through an RxJava Observable on
 * the main thread, and TicketPageShownCallback receives the result.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.ticket.TicketModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TicketsLoadedCallback implements com.android.volley.Response.Listener<TicketModel> {
    public final TicketsViewModel viewModel;

    public TicketsLoadedCallback(TicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(TicketModel response) {
        TicketsViewModel viewModel = this.viewModel;
        TicketModel ticketModel = (TicketModel) response;
        viewModel.paginator.attach();
        // A null response sets endReached and clears fetching here; for a non-null response,
        // fetching is not touched in this method.
        if (ticketModel == null) {
            viewModel.endReached = true;
            viewModel.fetching = false;
            viewModel.m(47);
            viewModel.m(83);
            return;
        }
        viewModel.disposables.add(io.reactivex.rxjava3.core.Observable.create(new TicketListLoadListener(viewModel, ticketModel)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TicketPageShownCallback(viewModel)));
    }
}
