/*
 * Reply to sending a ticket comment: whether it worked, a message, the new comment's id, the
 * ticket id and a tt value, with plain accessors and a toString that prints all five fields.
 */
package com.rallemex.insta.shop.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class SendTicketCommentResponse {
    /**
     * A boxed Long, so it reads null when the reply has no comment_id, while tt is a primitive and
     * reads 0 in that case.
     */
    @SerializedName("comment_id")
    private Long commentId;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    @SerializedName("ticket_id")
    private String ticketId;
    @SerializedName("tt")
    private long tt;

    public Long getCommentId() {
        return commentId;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public String getTicketId() {
        return ticketId;
    }

    public long getTt() {
        return tt;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The Boolean parameter is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTt(long tt) {
        this.tt = tt;
    }

    @Override
    public String toString() {
        // String fields are shown in single quotes, and a null field prints as null.
        return "SendTicketCommentResponse{" +
                "commentId=" + commentId +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", ticketId='" + ticketId + '\'' +
                ", tt=" + tt +
                '}';
    }
}
