/*
 * Operations on stored ticket comments: look one up by id, insert one or many, list a ticket's
 * comments, update one, and delete by object, by id or all comments of a ticket.
 */
package com.rallemex.insta.shop.database;

import java.util.List;

public interface TicketCommentDao {
    TicketCommentDataBaseModel get(String id);

    void insert(TicketCommentDataBaseModel... ticketComments);

    void insert(TicketCommentDataBaseModel ticketComment);

    List<TicketCommentDataBaseModel> getTicketComments(String ticketId);

    void update(TicketCommentDataBaseModel ticketComment);

    void delete(TicketCommentDataBaseModel ticketComment);

    void delete(String id);

    void deleteAllComments(String ticketId);
}
