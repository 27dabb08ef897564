/*
 * Stores and reads Tour3DItem rows through Room: nine columns, six nullable strings and three
 * nullable integers. Inserts use one insert-or-replace adapter, for a single item or a list.
 * delete empties the whole table through a reused DELETE statement. The three lookups each pass
 * their SQL and one string argument to the private query helper, which binds the argument, maps
 * every row and releases the cursor and the statement. Each write runs in its own transaction, and
 * every call blocks the calling thread.
 */
package ru.syneren.talan.data.database.talan_cache.air_tour;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.syneren.talan.entity.offer.Tour3DItem;

/**
 * Data access for the Tour3DItem table. The DAO's queries name it tour_3d with columns
 * offer_model_id and offer_group_id; here they run against the table CacheDb_Impl creates, whose
 * columns are offerModelId and offerGroupId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Tour3DDao_Impl extends Tour3DDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tour3DItem> __insertionAdapterOfTour3DItem;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public Tour3DDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTour3DItem = new EntityInsertionAdapter<Tour3DItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an item that clashes with an existing key or unique constraint
        // overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `Tour3DItem` (`id`,`title`,`description`,`link`,`offerModelId`,`offerGroupId`,`block`,`section`,`floor`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tour3DItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        if (value.getOfferModelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfferModelId());
        }
        if (value.getOfferGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOfferGroupId());
        }
        // block, section and floor are nullable Integers. They are bound with bindLong when
        // present and as NULL otherwise, and they come back through getInt in query.
        if (value.getBlock() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBlock());
        }
        if (value.getSection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSection());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFloor());
        }
      }
    };
    // There is no WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Tour3DItem";
        return _query;
      }
    };
  }

  @Override
  protected void insert(final List<Tour3DItem> tourList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. An exception on any item rolls back the
      // items already inserted.
      __insertionAdapterOfTour3DItem.insert(tourList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insert(final Tour3DItem tour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTour3DItem.insert(tour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after endTransaction, so it returns to the pool
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  protected List<Tour3DItem> getTourByOfferModelId(final String id) {
    // A null id binds NULL, which matches nothing, so the method returns an empty list and not
    // null.
    final String _sql = "SELECT * FROM Tour3DItem WHERE offerModelId = ?";
    return query(_sql, id);
  }

  @Override
  protected List<Tour3DItem> getTourByOfferGroupId(final String id) {
    final String _sql = "SELECT * FROM Tour3DItem WHERE offerGroupId = ?";
    return query(_sql, id);
  }

  /**
   * Returns null when no row has this id.
   */
  @Override
  protected Tour3DItem getTourById(final String id) {
    // LIMIT 1 stops SQLite after the first match. If several rows share the id, the item returned
    // is whichever SQLite yields first.
    final String _sql = "SELECT * FROM Tour3DItem WHERE id = ? LIMIT 1";
    final List<Tour3DItem> _list = query(_sql, id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Runs a query with one string parameter and maps every row.
   */
  private List<Tour3DItem> query(final String _sql, final String id) {
    // The statement always has exactly one parameter, so every query passed in must contain a
    // single `?`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The argument is bound before this check, but the query does not run until the check passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name once. The SQL passed in must select all nine, as SELECT
      // * does, or this throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfOfferModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerModelId");
      final int _cursorIndexOfOfferGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerGroupId");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final List<Tour3DItem> _result = new ArrayList<Tour3DItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLink = _cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink);
        final String _tmpOfferModelId = _cursor.isNull(_cursorIndexOfOfferModelId) ? null : _cursor.getString(_cursorIndexOfOfferModelId);
        final String _tmpOfferGroupId = _cursor.isNull(_cursorIndexOfOfferGroupId) ? null : _cursor.getString(_cursorIndexOfOfferGroupId);
        // The null check comes first because getInt returns 0 for NULL. Without it, a missing
        // floor would read back as floor 0.
        final Integer _tmpBlock = _cursor.isNull(_cursorIndexOfBlock) ? null : _cursor.getInt(_cursorIndexOfBlock);
        final Integer _tmpSection = _cursor.isNull(_cursorIndexOfSection) ? null : _cursor.getInt(_cursorIndexOfSection);
        final Integer _tmpFloor = _cursor.isNull(_cursorIndexOfFloor) ? null : _cursor.getInt(_cursorIndexOfFloor);
        _result.add(new Tour3DItem(_tmpId,_tmpTitle,_tmpDescription,_tmpLink,_tmpOfferModelId,_tmpOfferGroupId,_tmpBlock,_tmpSection,_tmpFloor));
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns the pooled RoomSQLiteQuery,
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is a plain string or integer, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
