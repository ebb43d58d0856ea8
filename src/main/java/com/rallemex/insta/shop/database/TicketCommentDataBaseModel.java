/*
 * Holds one row of ticket_comment_table in public fields and converts it into an API Comment. The
 * DAO builds instances with the six-argument constructor and sets id afterwards, since the
 * constructor leaves it at 0, which the insert stores as NULL.
 */
package com.rallemex.insta.shop.database;

import android.util.Log;

import com.rallemex.insta.shop.api.model.comment.Comment;

public class TicketCommentDataBaseModel {

    public int id;
    public String ticketId;

    public String commentId;
    public String from;
    public String to;
    public String sendTime;
    public String text;

    public TicketCommentDataBaseModel(String ticketId, String commentId, String from, String to, String sendTime, String text) {
        this.ticketId = ticketId;
        this.commentId = commentId;
        this.from = from;
        this.to = to;
        this.sendTime = sendTime;
        this.text = text;

    }

    public Comment toComment() {
        Comment comment = new Comment();
        comment.setId(commentId);
        comment.setUsername(from);
        comment.setTicketId(ticketId);
        // tt receives the moment of conversion, so converting the same row twice gives different
        // values. The stored send time goes into the comment date instead.
        comment.setTt(System.currentTimeMillis());
        // A missing send time is stored back as "0"
        sendTime = sendTime == null ? "0" : sendTime;
        Log.i("bizbiz", "toComment: send" + sendTime);
        comment.setCommentDate(sendTime);
        comment.setComment(text);
        return comment;
    }

    @Override
    public String toString() {
        return "TicketCommentDataBaseModel{" +
                "id=" + id +
                ", ticketId='" + ticketId + '\'' +
                ", commentId='" + commentId + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
