package com.rallemex.insta.shop.database;

import b.t.h_2;

/**
 * One abstract getter per DAO. The implementation builds a single instance and reuses it.
 */
public abstract class MainDatabase extends h_2 {
    public abstract TicketCommentDao getTicketCommentDao();
}
