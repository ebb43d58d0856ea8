package com.rallemex.insta.shop.api.model.ticket;

import c.g.c.b0.b_2;

import java.util.List;

public class TicketModel {

    @b_2("status")
    private boolean mStatus;
    @b_2("ticket")
    private List<Ticket> mTicket;

    public boolean getStatus() {
        return mStatus;
    }

    public List<Ticket> getTicket() {
        return mTicket;
    }

    /**
     * A null Boolean here throws NullPointerException when unboxed into the primitive field.
     */
    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public void setTicket(List<Ticket> ticket) {
        mTicket = ticket;
    }
}
