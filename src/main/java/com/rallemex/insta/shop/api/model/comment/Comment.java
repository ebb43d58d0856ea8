/*
 * Represents one comment on a ticket as decoded from JSON, with string fields for text, date, ids
 * and username and a numeric tt. toDatabaseModel copies these values, together with an account id
 * supplied by the caller, into a TicketCommentDataBaseModel.
 */
package com.rallemex.insta.shop.api.model.comment;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.database.TicketCommentDataBaseModel;

public class Comment {
    @SerializedName("comment")
    private String mComment;

    @SerializedName("comment_date")
    private String mCommentDate;

    @SerializedName("id")
    private String mId;

    @SerializedName("ticket_id")
    private String mTicketId;

    @SerializedName("username")
    private String mUsername;

    /**
     * A primitive long, so it reads 0 when "tt" is absent; toDatabaseModel does not carry it over.
     */
    @SerializedName("tt")
    private long tt;

    /**
     * Gson can build instances through this no-arg constructor.
     */
    public Comment() {
    }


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

    public long getTt() {
        return tt;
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

    public void setTt(long tt) {
        this.tt = tt;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    /**
     * Arguments go in the order ticket id, comment id, username, AccountID, date and comment text.
     * AccountID is not part of the JSON and must come from the caller, and null fields are passed
     * on as null.
     */
    public TicketCommentDataBaseModel toDatabaseModel(String AccountID){
        return new TicketCommentDataBaseModel(getTicketId(),
                getId(),
                getUsername(),
                AccountID,
                mCommentDate,
                getComment());
    }

    /**
     * Includes tt, which the database copy does not carry.
     */
    @Override
    public String toString() {
        return "Comment{" +
                "mComment='" + mComment + '\'' +
                ", mCommentDate='" + mCommentDate + '\'' +
                ", mId='" + mId + '\'' +
                ", mTicketId='" + mTicketId + '\'' +
                ", mUsername='" + mUsername + '\'' +
                ", tt=" + tt +
                '}';
    }
}
