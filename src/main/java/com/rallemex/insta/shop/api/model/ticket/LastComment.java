/*
 * The latest comment on a ticket, as Gson reads it: the text, the date, its own id, the id of the
 * ticket it belongs to and the author's username. Gson writes the private fields directly by their
 * serialized names, and the rest of the code reads and changes them through plain getters and
 * setters.
 */
package com.rallemex.insta.shop.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class LastComment {
    @SerializedName("comment")
    private String mComment;
    /**
     * The date stays as the raw JSON string, and nothing in this class parses it.
     */
    @SerializedName("comment_date")
    private String mCommentDate;
    @SerializedName("id")
    private String mId;
    @SerializedName("ticket_id")
    private String mTicketId;
    @SerializedName("username")
    private String mUsername;

    public String getComment() {
        return mComment;
    }

    public String getCommentDate() {
        return mCommentDate;
    }

    public String getId() {
        return mId;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setCommentDate(String commentDate) {
        mCommentDate = commentDate;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setTicketId(String ticketId) {
        mTicketId = ticketId;
    }

    public void setUsername(String username) {
        mUsername = username;
    }
}
