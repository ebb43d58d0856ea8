/*
 * Adds each ticket in a response to presenter.tickets as an AccountTicketItem for the presenter's
 * user, then emits the whole list once and completes.
 */
package app.presenter;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import com.rallemex.insta.shop.api.model.ticket.forAccount.AccountsTicketModel;
import com.rallemex.insta.shop.api.model.ticket.forAccount.GetAccountsTickets;

public final class TicketsLoadedListener implements ObservableOnSubscribe {
    public final AccountTicketsPresenter presenter;
    public final GetAccountsTickets response;

    public TicketsLoadedListener(AccountTicketsPresenter presenter, GetAccountsTickets response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The size before adding shows whether this page added anything. Example: 20 tickets
        // before and 20 after sets loading, so TicketPageListener ignores any later request.
        int old = presenter.tickets.size();
        for (AccountsTicketModel responseAccount : response.getTicket()) {
            presenter.tickets.add(new AccountTicketItem(responseAccount, presenter.userId));
        }
        // nothing new arrived, so stop paging
        if (old == presenter.tickets.size()) presenter.loading = true;

        emitter.onNext(presenter.tickets);
        emitter.onComplete();
    }
}
