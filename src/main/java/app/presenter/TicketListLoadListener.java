package app.presenter;

import com.rallemex.insta.shop.api.model.ticket.Ticket;
import com.rallemex.insta.shop.api.model.ticket.TicketModel;

import java.util.List;

public final class TicketListLoadListener implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final TicketsViewModel ticketsViewModel;
    public final TicketModel ticketModel;

    public TicketListLoadListener(TicketsViewModel ticketsViewModel, TicketModel ticketModel) {
        this.ticketsViewModel = ticketsViewModel;
        this.ticketModel = ticketModel;
    }

    /**
     * Appends this page to the tickets and emits the whole list so far, not just the new page,
     * then completes.
     */
    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        TicketsViewModel ticketsViewModel = this.ticketsViewModel;
        TicketModel ticketModel = this.ticketModel;
        int size = ticketsViewModel.tickets.size();
        for (Ticket ticket : ticketModel.getTicket()) {
            ticketsViewModel.tickets.add(new TicketItem(ticket));
        }
        // nothing new was added: the last page has been reached
        if (size == ticketsViewModel.tickets.size()) {
            // With 15 tickets and an empty page the size stays 15, so lastPageReached is set
            // and TicketCountListener stops paging.
            ticketsViewModel.lastPageReached = true;
        }
        List<TicketItem> list = ticketsViewModel.tickets;
        emitter.onNext(list);
        emitter.onComplete();
    }
}
