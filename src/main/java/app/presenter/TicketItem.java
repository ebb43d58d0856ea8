package app.presenter;

import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.api.model.ticket.Ticket;

/**
 * Wraps one support ticket for the ticket list.
 */
public class TicketItem extends BaseObservable {
    public Ticket ticket;

    public TicketItem(Ticket ticket) {
        this.ticket = ticket;
    }
}
