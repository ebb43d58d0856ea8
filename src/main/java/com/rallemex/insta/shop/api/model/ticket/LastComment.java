package com.rallemex.insta.shop.api.model.ticket;

import c.g.c.b0.b_2;

/**
 * Every field is held as a String, ids and date included, so no format check or parsing happens
 * here. The setters overwrite without validation and accept null.
 */
public class LastComment {
    @b_2("comment")
    private String mComment;
    @b_2("comment_date")
    private String mCommentDate;
    @b_2("id")
    private String mId;
    @b_2("ticket_id")
    private String mTicketId;
    @b_2("username")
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
