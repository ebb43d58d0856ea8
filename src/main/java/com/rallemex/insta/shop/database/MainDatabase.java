/*
 * Room database type that exposes one DAO for stored ticket comments.
 */
package com.rallemex.insta.shop.database;

import androidx.room.RoomDatabase;

public abstract class MainDatabase extends RoomDatabase {
    public abstract TicketCommentDao getTicketCommentDao();
}
