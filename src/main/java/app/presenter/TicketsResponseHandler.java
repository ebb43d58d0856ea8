/*
 * Handles a page of account tickets for an AccountTicketsPresenter. The paging helper is
 * re-attached first in every case. A null reply marks the list empty and ends the first load.
 * Otherwise the reply is processed by TicketsLoadedListener inside an RxJava Observable, whose
 * result goes to TicketsFetchedListener.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.ticket.forAccount.GetAccountsTickets;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TicketsResponseHandler implements com.android.volley.Response.Listener<GetAccountsTickets> {
    public final AccountTicketsPresenter ticketModel;

    public TicketsResponseHandler(AccountTicketsPresenter accountTicketsPresenter) {
        this.ticketModel = accountTicketsPresenter;
    }

    @Override
    public final void onResponse(GetAccountsTickets obj) {
        AccountTicketsPresenter accountTicketsPresenter = this.ticketModel;
        GetAccountsTickets getAccountsTickets = (GetAccountsTickets) obj;
        accountTicketsPresenter.pagingHelper.attach();
        if (getAccountsTickets == null) {
            accountTicketsPresenter.empty = true;
            accountTicketsPresenter.firstLoad = false;
            accountTicketsPresenter.m(47);
            accountTicketsPresenter.m(83);
            return;
        }
        TicketsLoadedListener ticketsLoadedListener = new TicketsLoadedListener(accountTicketsPresenter, getAccountsTickets);
        // Both subscribeOn and observeOn use the Android main thread, so the work in
        // TicketsLoadedListener also runs on the main thread, not in the background.
        io.reactivex.rxjava3.core.Observable observable = io.reactivex.rxjava3.core.Observable.create(ticketsLoadedListener).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        TicketsFetchedListener ticketsFetchedListener = new TicketsFetchedListener(accountTicketsPresenter);
        accountTicketsPresenter.disposables.add(observable.subscribe(ticketsFetchedListener));
    }
}
