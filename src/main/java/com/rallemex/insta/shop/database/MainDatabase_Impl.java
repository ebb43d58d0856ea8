/*
 * Concrete Room database for the single ticket_comment_table. createOpenHelper wires up a
 * RoomOpenHelper whose delegate creates, drops, validates and prepares migration of that table at
 * schema version 2, then hands the finished configuration to the factory taken from
 * DatabaseConfiguration. onOpen stores the opened database in mDatabase and starts the
 * invalidation tracker, which watches the same table. clearAllTables empties the table, and
 * getTicketCommentDao lazily builds one TicketCommentDao_Impl that every caller then shares.
 */
package com.rallemex.insta.shop.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Volatile so that the unsynchronized first read in getTicketCommentDao sees a DAO fully built
   * by another thread.
   */
  private volatile TicketCommentDao _ticketCommentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. The first hash string passed after the delegate must equal the one
    // written into room_master_table in createAllTables, and onValidateSchema then checks the
    // table's shape.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _database = _db;
        // The columns from and to are backquoted because both are SQL keywords; id autoincrements,
        // and every other column is nullable TEXT.
        _database.execSQL("CREATE TABLE IF NOT EXISTS `ticket_comment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` TEXT, `comment_id` TEXT, `from` TEXT, `to` TEXT, `send_time` TEXT, `text` TEXT)");
        _database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of failing on the key.
        _database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b3d52d372dbfa0aca2dfa2ddff75344')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the comment table is dropped, and room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `ticket_comment_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for RoomDatabase and starts change tracking on it before any
        // callback is looked at.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // drop the FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<>();
        final SupportSQLiteDatabase _database = _db;
        // Names are copied into a list and the cursor is closed before any trigger is dropped, so
        // sqlite_master is not changed while it is being read.
        final Cursor _cursor = _database.query(new SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped, so any other trigger in the file survives
          // the migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _database.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // last argument: 1 = column taken from the entity, 2 = column read from the database
        final HashMap<String, TableInfo.Column> _columnsTicketCommentTable = new HashMap<String, TableInfo.Column>(7);
        // The expected shape mirrors the CREATE statement. id is the only non-null column and the
        // sole primary key member, at position 1, while the six other columns are nullable with
        // position 0.
        _columnsTicketCommentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTicketCommentTable.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("comment_id", new TableInfo.Column("comment_id", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("send_time", new TableInfo.Column("send_time", "TEXT", false, 0, null, 1));
        _columnsTicketCommentTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketCommentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketCommentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketCommentTable = new TableInfo("ticket_comment_table", _columnsTicketCommentTable, _foreignKeysTicketCommentTable, _indicesTicketCommentTable);

        // Reads the live table from the file and compares it with the expected TableInfo; a
        // mismatch returns a failing result that carries both descriptions, and a match returns
        // success with no message.
        final TableInfo _existingTicketCommentTable = TableInfo.read(_db, "ticket_comment_table");
        if (! _infoTicketCommentTable.equals(_existingTicketCommentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_comment_table(com.rallemex.insta.shop.database.TicketCommentDataBaseModel).\n"
                  + " Expected:\n" + _infoTicketCommentTable + "\n"
                  + " Found:\n" + _existingTicketCommentTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b3d52d372dbfa0aca2dfa2ddff75344", "0c18a81df340ad2c2f10b4ec1c2c2caa");
    final Context _context = config.context;
    final String _name = config.name;
    // A null name is accepted and passed on to the builder, but a null context stops creation
    // right here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.sqliteOpenHelperFactory must be non-null, or this throws.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker observes ticket_comment_table alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ticket_comment_table");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final SupportSQLiteDatabase _database = _db;
    try {
      super.beginTransaction();
      _database.execSQL("DELETE FROM `ticket_comment_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run after endTransaction even when the delete fails. VACUUM is skipped while
      // an outer transaction is still open, because SQLite does not allow VACUUM inside a
      // transaction.
      _database.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
      if (!_database.inTransaction()) {
        _database.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TicketCommentDao getTicketCommentDao() {
    // The fast path returns the cached DAO without locking; the second null check inside the lock
    // stops two threads from each creating their own instance.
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
