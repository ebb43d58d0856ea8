/*
 * Response listing account tickets: a status flag and AccountsTicketModel entries under the key
 * "ticket", which is the same key TicketModel uses, so the two differ only in the type of their
 * entries.
 */
package com.rallemex.insta.shop.api.model.ticket.forAccount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAccountsTickets {
    @SerializedName("status")
    private boolean status;
    @SerializedName("ticket")
    private List<AccountsTicketModel> ticket;

    public boolean getStatus() {
        return status;
    }

    public List<AccountsTicketModel> getTicket() {
        return ticket;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTicket(List<AccountsTicketModel> ticket) {
        this.ticket = ticket;
    }
}
