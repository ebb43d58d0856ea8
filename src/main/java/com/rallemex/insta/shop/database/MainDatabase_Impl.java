package com.rallemex.insta.shop.database;

import android.content.Context;
import android.database.Cursor;

import b.t.f_2;
import b.t.h_2;
import b.t.i_2;
import b.v.a.c_2;
import b.v.a.g.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
  /**
   * volatile lets getTicketCommentDao skip the lock once the DAO is published and still see a
   * fully built instance.
   */
  private volatile TicketCommentDao _ticketCommentDao;

  @Override
  public c_2 createOpenHelper(b.t.a_2 config) {
    final i_2 _openCallback = new i_2(config, new i_2.a_2(2) {
      @Override
      public void createAllTables(b.v.a.b_2 _db) {
        final b.v.a.g.a_2 _database = (b.v.a.g.a_2) _db;
        // Every column except id is nullable TEXT. from and to are back-quoted because both are
        // SQL keywords.
        _database.k.execSQL("CREATE TABLE IF NOT EXISTS `ticket_comment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` TEXT, `comment_id` TEXT, `from` TEXT, `to` TEXT, `send_time` TEXT, `text` TEXT)");
        _database.k.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string as the first one passed to the callback below.
        // Keep the two identical.
        _database.k.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b3d52d372dbfa0aca2dfa2ddff75344')");
      }

      // Drops only ticket_comment_table and leaves room_master_table in place.
      @Override
      public void dropAllTables(b.v.a.b_2 _db) {
        ((b.v.a.g.a_2) _db).k.execSQL("DROP TABLE IF EXISTS `ticket_comment_table`");
        // Each registered callback is only checked for null. A null entry throws
        // NullPointerException and stops the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.a_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(b.v.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.a_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(b.v.a.b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.a_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(b.v.a.b_2 _db) {
        // drop the FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<>();
        final b.v.a.g.a_2 _database = (b.v.a.g.a_2) _db;
        // All names are read and the cursor is closed before any DROP, so sqlite_master is not
        // altered while it is being iterated.
        final Cursor _cursor = _database.q(new b.v.a.a_2("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped. Any other trigger survives the migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _database.k.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(b.v.a.b_2 _db) {
      }

      @Override
      public i_2.b_2 onValidateSchema(b.v.a.b_2 _db) {
        // last argument: 1 = column taken from the entity, 2 = column read from the database
        final HashMap<String, b.t.o.c_2.a_2> _columnsTicketCommentTable = new HashMap<String, b.t.o.c_2.a_2>(7);
        // id is the only not-null column and the only one with a primary-key position, 1. The rest
        // report 0.
        _columnsTicketCommentTable.put("id", new b.t.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTicketCommentTable.put("ticket_id", new b.t.o.c_2.a_2("ticket_id", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("comment_id", new b.t.o.c_2.a_2("comment_id", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("from", new b.t.o.c_2.a_2("from", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("to", new b.t.o.c_2.a_2("to", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("send_time", new b.t.o.c_2.a_2("send_time", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("text", new b.t.o.c_2.a_2("text", "TEXT", false, 0, null, 1));
        final HashSet<b.t.o.c_2.b_2> _foreignKeysTicketCommentTable = new HashSet<b.t.o.c_2.b_2>(0);
        final HashSet<b.t.o.c_2.d_2> _indicesTicketCommentTable = new HashSet<b.t.o.c_2.d_2>(0);
        final b.t.o.c_2 _infoTicketCommentTable = new b.t.o.c_2("ticket_comment_table", _columnsTicketCommentTable, _foreignKeysTicketCommentTable, _indicesTicketCommentTable);

        // read the columns, foreign keys and indices of the existing table
        final b.v.a.g.a_2 _database = (b.v.a.g.a_2) _db;
        final HashMap<String, b.t.o.c_2.a_2> _existingColumns = new HashMap<String, b.t.o.c_2.a_2>();
        final Cursor _columnCursor = _database.q(new b.v.a.a_2("PRAGMA table_info(`ticket_comment_table`)"));
        try {
          // A missing table yields no rows, so _existingColumns stays empty.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              // SQLite reports notnull as 0 or 1. Any nonzero value counts as not-null.
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new b.t.o.c_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        final HashSet<b.t.o.c_2.b_2> _existingForeignKeys = new HashSet<b.t.o.c_2.b_2>();
        final Cursor _foreignKeyCursor = _database.q(new b.v.a.a_2("PRAGMA foreign_key_list(`ticket_comment_table`)"));
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final List<b.t.o.c_2.c_3> _mappings = b.t.o.c_2.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          // Rows are visited by absolute position, so wherever the cursor was left earlier does
          // not matter.
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeyCursor.moveToPosition(_i);
            // A multi-column key has one row per column, all sharing an id. Only seq 0 creates the
            // key. For a two-column key, rows seq 0 and 1 yield one key with two from and two to
            // entries.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (b.t.o.c_2.c_3 _mapping : _mappings) {
                if (_mapping.j == _id) {
                  _fromColumns.add(_mapping.l);
                  _toColumns.add(_mapping.m);
                }
              }
              _existingForeignKeys.add(new b.t.o.c_2.b_2(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                      _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        HashSet<b.t.o.c_2.d_2> _existingIndices = null;
        final Cursor _indexCursor = _database.q(new b.v.a.a_2("PRAGMA index_list(`ticket_comment_table`)"));
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<b.t.o.c_2.d_2>();
            while (_indexCursor.moveToNext()) {
              // only indices made by CREATE INDEX are compared
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final b.t.o.c_2.d_2 _index = b.t.o.c_2.b(_database, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                // an unreadable index leaves the indices unknown
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final b.t.o.c_2 _existingTicketCommentTable = new b.t.o.c_2("ticket_comment_table", _existingColumns, _existingForeignKeys, _existingIndices);
        // A mismatch is returned with both descriptions instead of being thrown. The message names
        // the entity class.
        if (! _infoTicketCommentTable.equals(_existingTicketCommentTable)) {
          return new i_2.b_2(false, "ticket_comment_table(com.rallemex.insta.shop.database.TicketCommentDataBaseModel).\n"
                  + " Expected:\n" + _infoTicketCommentTable + "\n"
                  + " Found:\n" + _existingTicketCommentTable);
        }
        return new i_2.b_2(true, null);
      }
    }, "8b3d52d372dbfa0aca2dfa2ddff75344", "0c18a81df340ad2c2f10b4ec1c2c2caa");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails before any helper is created. _name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.a must be a non-null d_2, or this throws.
    Objects.requireNonNull((d_2) config.a);
    return new b.v.a.g.c_2(_context, _name, _openCallback);
  }

  @Override
  public f_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "ticket_comment_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final b.v.a.b_2 _db = super.getOpenHelper().b();
    final b.v.a.g.a_2 _database = (b.v.a.g.a_2) _db;
    try {
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counter. If ids 1 to 5 existed, the next insert still gets
      // 6.
      _database.k.execSQL("DELETE FROM `ticket_comment_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint and any VACUUM happen even if the DELETE failed.
      // The checkpoint cursor is closed at once.
      _database.q(new b.v.a.a_2("PRAGMA wal_checkpoint(FULL)")).close();
      if (!_database.m()) {
        _database.k.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TicketCommentDao getTicketCommentDao() {
    // The unlocked read covers the common case. The recheck under the lock ensures only one
    // TicketCommentDao_Impl is built.
    if (_ticketCommentDao != null) {
      return _ticketCommentDao;
    } else {
      synchronized(this) {
        if(_ticketCommentDao == null) {
          _ticketCommentDao = new TicketCommentDao_Impl(this);
        }
        return _ticketCommentDao;
      }
    }
  }
}
