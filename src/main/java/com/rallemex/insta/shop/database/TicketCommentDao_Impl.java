/*
 * Stores and reads TicketCommentDataBaseModel rows in ticket_comment_table through Room, with each
 * operation a blocking call on the database passed to the constructor. The constructor builds one
 * insertion adapter, one deletion adapter, one update adapter and two shared delete statements.
 * The public methods reuse these. Every write runs in its own transaction, and it commits only if
 * setTransactionSuccessful runs before endTransaction, so an exception rolls it back. Reads bind
 * one key, run a one-off RoomSQLiteQuery, and copy each cursor row into a model whose id is set
 * after construction.
 */
package com.rallemex.insta.shop.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TicketCommentDao_Impl implements TicketCommentDao {
  /**
   * All adapters and shared statements are bound to this database, and every transaction begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketCommentDataBaseModel> __insertionAdapterOfTicketCommentDataBaseModel;

  private final EntityDeletionOrUpdateAdapter<TicketCommentDataBaseModel> __deletionAdapterOfTicketCommentDataBaseModel;

  private final EntityDeletionOrUpdateAdapter<TicketCommentDataBaseModel> __updateAdapterOfTicketCommentDataBaseModel;

  /**
   * Each shared statement is compiled for reuse: acquire hands one out and release must follow it,
   * which the finally blocks below ensure.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComments;

  public TicketCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketCommentDataBaseModel = new EntityInsertionAdapter<TicketCommentDataBaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so a model fresh from its constructor,
        // with id 0, does not store 0 as its id, while an id such as 7 is kept as 7. OR ABORT
        // turns a constraint conflict into an exception.
        return "INSERT OR ABORT INTO `ticket_comment_table` (`id`,`ticket_id`,`comment_id`,`from`,`to`,`send_time`,`text`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketCommentDataBaseModel value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 ticket_id, 3 comment_id, 4
        // from, 5 to, 6 send_time, 7 text. A null string field is bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.ticketId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ticketId);
        }
        if (value.commentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.commentId);
        }
        if (value.from == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.from);
        }
        if (value.to == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.to);
        }
        if (value.sendTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendTime);
        }
        if (value.text == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.text);
        }
      }
    };
    this.__deletionAdapterOfTicketCommentDataBaseModel = new EntityDeletionOrUpdateAdapter<TicketCommentDataBaseModel>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the passed model play no part, and
        // an id that matches no row deletes nothing.
        return "DELETE FROM `ticket_comment_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketCommentDataBaseModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTicketCommentDataBaseModel = new EntityDeletionOrUpdateAdapter<TicketCommentDataBaseModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value in slot 1 and as the key in slot 8. For a model
        // with id 5 this gives SET id = 5 … WHERE id = 5, so the row is found by its key and keeps
        // it.
        return "UPDATE OR ABORT `ticket_comment_table` SET `id` = ?,`ticket_id` = ?,`comment_id` = ?,`from` = ?,`to` = ?,`send_time` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketCommentDataBaseModel value) {
        stmt.bindLong(1, value.id);
        if (value.ticketId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ticketId);
        }
        if (value.commentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.commentId);
        }
        if (value.from == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.from);
        }
        if (value.to == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.to);
        }
        if (value.sendTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendTime);
        }
        if (value.text == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.text);
        }
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on comment_id, not the row id, so every row carrying that comment id is removed.
        final String _query = "DELETE FROM ticket_comment_table WHERE comment_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every comment row that belongs to one ticket.
        final String _query = "DELETE FROM ticket_comment_table WHERE ticket_id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TicketCommentDataBaseModel comments) {
    // Room's check that this blocking call is not made inside a suspending transaction; each
    // method below starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, the exception skips setTransactionSuccessful, and endTransaction
      // then rolls the write back.
      __insertionAdapterOfTicketCommentDataBaseModel.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TicketCommentDataBaseModel... comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so if any row aborts, none of the batch is kept.
      __insertionAdapterOfTicketCommentDataBaseModel.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TicketCommentDataBaseModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The model is matched by its id alone, as the deletion adapter binds nothing else.
      __deletionAdapterOfTicketCommentDataBaseModel.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TicketCommentDataBaseModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketCommentDataBaseModel.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It is released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and comment_id = NULL is never true, so delete(null) removes no
    // rows. The same holds for deleteAllComments(null).
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is returned but not used, so a key that matches nothing passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAllComments(String ticketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComments.acquire();
    int _argIndex = 1;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllComments.release(_stmt);
    }
  }

  @Override
  public TicketCommentDataBaseModel get(String commentId) {
    final String _sql = "SELECT * FROM ticket_comment_table WHERE comment_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter, and
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final TicketCommentDataBaseModel _result;
      // Only the first matching row is read, so if several rows share the comment id the rest are
      // ignored. With no match, or a null key, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpTicketId;
        _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result = new TicketCommentDataBaseModel(_tmpTicketId,_tmpCommentId,_tmpFrom,_tmpTo,_tmpSendTime,_tmpText);
        // The id is set after construction because the constructor does not take it. It is read as
        // an int although the adapters bind it as a long.
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run even when mapping throws, so the cursor is closed and the query object is
      // returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketCommentDataBaseModel> getTicketComments(String ticketId) {
    final String _sql = "SELECT * FROM ticket_comment_table WHERE ticket_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // The list is sized to the row count up front. No match gives an empty list, never null.
      final List<TicketCommentDataBaseModel> _result = new ArrayList<TicketCommentDataBaseModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in the order
      // the query returns them.
      while(_cursor.moveToNext()) {
        final TicketCommentDataBaseModel _item;
        final String _tmpTicketId;
        _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item = new TicketCommentDataBaseModel(_tmpTicketId,_tmpCommentId,_tmpFrom,_tmpTo,_tmpSendTime,_tmpText);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
