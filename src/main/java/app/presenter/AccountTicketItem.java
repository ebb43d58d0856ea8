package app.presenter;

import b.k.a_2;
import com.rallemex.insta.shop.api.model.ticket.forAccount.AccountsTicketModel;

public class AccountTicketItem extends a_2 {
    public AccountsTicketModel ticket;
    public int role;

    /**
     * Needs a non-null id and at least one offer, because get(0) on an empty offer list throws.
     */
    public AccountTicketItem(AccountsTicketModel ticket, String id) {
        this.ticket = ticket;
        // 1 when the first offer on the account is the given user's, else 2
        this.role = (id.equals(ticket.getAccount().getOfferOnPrice().get(0).userId) ? 1 : 2);
    }

}
