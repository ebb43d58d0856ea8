/*
 * Gson-mapped reply to opening a ticket, giving a success flag, the new ticket id and a message.
 */
package com.rallemex.insta.shop.api.model.newTicket;

import com.google.gson.annotations.SerializedName;

public class NewTicketModel {

    @SerializedName("status")
    private boolean mStatus;

    @SerializedName("ticket_id")
    private String mTicketId;

    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public boolean getStatus() {
        return mStatus;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    /**
     * Takes a boxed Boolean but stores a primitive, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setStatus(Boolean status) {
        this.mStatus = status;
    }

    public void setTicketId(String ticketId) {
        this.mTicketId = ticketId;
    }

}
