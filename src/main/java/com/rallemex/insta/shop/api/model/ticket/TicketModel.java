/*
 * Response listing tickets: a status flag and the Ticket entries under the key "ticket". The list
 * stays null when that key is absent.
 */
package com.rallemex.insta.shop.api.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketModel {

    @SerializedName("status")
    private boolean mStatus;
    @SerializedName("ticket")
    private List<Ticket> mTicket;

    public boolean getStatus() {
        return mStatus;
    }

    public List<Ticket> getTicket() {
        return mTicket;
    }

    /**
     * The boxed parameter is unboxed on assignment, so a null argument throws
     * NullPointerException.
     */
    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public void setTicket(List<Ticket> ticket) {
        mTicket = ticket;
    }
}
