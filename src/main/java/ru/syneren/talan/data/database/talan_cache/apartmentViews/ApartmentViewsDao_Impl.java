/*
 * Implements the apartment-view store on Room. Each write (insert, delete, the decrement and
 * clear) runs its SQL inside its own transaction, and getById maps at most one row back into an
 * ApartmentViews. The two adapters and two shared statements are built once in the constructor
 * against the same RoomDatabase and are reused by every call. Callers must invoke these methods
 * outside a suspending transaction, and each method asserts this before touching the database.
 */
package ru.syneren.talan.data.database.talan_cache.apartmentViews;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.syneren.talan.entity.ApartmentViews;

/**
 * Data access for the ApartmentViews table. The DAO's queries name the columns apartment_id and
 * views_count; the table CacheDb_Impl creates calls them apartmentId and count.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApartmentViewsDao_Impl implements ApartmentViewsDao {
  // Database that every adapter, shared statement and query here runs against; it also supplies
  // the transaction that wraps each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApartmentViews> __insertionAdapterOfApartmentViews;

  private final EntityDeletionOrUpdateAdapter<ApartmentViews> __deletionAdapterOfApartmentViews;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViewsById;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ApartmentViewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with a stored one on a unique constraint replaces
    // it instead of raising an error.
    this.__insertionAdapterOfApartmentViews = new EntityInsertionAdapter<ApartmentViews>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ApartmentViews` (`apartmentId`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApartmentViews value) {
        // Bind slots follow the column list above: slot 1 takes apartmentId, binding a null id as
        // SQL NULL, and slot 2 takes the count.
        if (value.getApartmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApartmentId());
        }
        stmt.bindLong(2, value.getCount());
      }
    };
    // The delete matches on apartmentId alone, so the entity's count plays no part. An entity with
    // a null id binds NULL, and since NULL = NULL is not true in SQL, it removes nothing.
    this.__deletionAdapterOfApartmentViews = new EntityDeletionOrUpdateAdapter<ApartmentViews>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ApartmentViews` WHERE `apartmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApartmentViews value) {
        if (value.getApartmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApartmentId());
        }
      }
    };
    this.__preparedStmtOfUpdateViewsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements count in SQL, so no read is needed first: a stored 3 becomes 2. No lower
        // bound is applied, so a stored 0 becomes -1.
        final String _query = "UPDATE ApartmentViews SET count = count - 1 WHERE apartmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ApartmentViews";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ApartmentViews apartmentViews) {
    // Room rejects this blocking call inside a coroutine transaction, and checking first makes
    // that failure happen before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApartmentViews.insert(apartmentViews);
      // Only a transaction marked successful is committed by endTransaction. If the insert throws,
      // this step is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApartmentViews apartmentViews) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the DELETE and runs it.
      __deletionAdapterOfApartmentViews.handle(apartmentViews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateViewsById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled UPDATE that is shared between calls; the finally block hands it back so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewsById.acquire();
    int _argIndex = 1;
    // With a null id, the WHERE clause compares against NULL and matches no row, so nothing
    // changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back only after the transaction has ended, whether or not the update succeeded.
      __preparedStmtOfUpdateViewsById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // One statement empties the table; on a table that is already empty, it affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public ApartmentViews getById(final String id) {
    final String _sql = "SELECT * FROM ApartmentViews WHERE apartmentId = ?";
    // Pooled query object with one bind slot; it is released in the finally block after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "apartmentId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final ApartmentViews _result;
      // Only the first row is read. With no match, or with a null id, the method returns null
      // rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpApartmentId;
        if (_cursor.isNull(_cursorIndexOfApartmentId)) {
          _tmpApartmentId = null;
        } else {
          _tmpApartmentId = _cursor.getString(_cursorIndexOfApartmentId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new ApartmentViews(_tmpApartmentId,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on the normal path and the
      // exception path alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
