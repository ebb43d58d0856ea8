package app.presenter;

import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.api.model.ticket.forAccount.AccountsTicketModel;

public class AccountTicketItem extends BaseObservable {
    public AccountsTicketModel ticketModel;
    public int type;

    /**
     * Needs a non-null id and at least one offer, because get(0) on an empty offer list throws.
     */
    public AccountTicketItem(AccountsTicketModel ticket, String id) {
        this.ticketModel = ticket;
        // 1 when the first offer on the account is the given user's, else 2
        this.type = (id.equals(ticket.getAccount().getOfferOnPrice().get(0).userId) ? 1 : 2);
    }

}
