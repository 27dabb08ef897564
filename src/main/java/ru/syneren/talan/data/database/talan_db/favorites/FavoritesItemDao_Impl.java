/*
 * Adds, deletes and lists favourite items in the Favorites table of a Room database. The insert
 * and delete adapters are built once in the constructor and used inside a per-call transaction.
 * getAll runs a fresh pooled query with no arguments and copies every row into a new
 * FavoritesItem.
 */
package ru.syneren.talan.data.database.talan_db.favorites;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.syneren.talan.entity.favorites.FavoritesItem;

/**
 * Data access for favourite items. The DAO's query names the table FavoritesItem; the rows live in
 * the Favorites table that MainDb.FavoritesTable (and MainDb_Impl) creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesItemDao_Impl implements FavoritesItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritesItem> __insertionAdapterOfFavoritesItem;

  private final EntityDeletionOrUpdateAdapter<FavoritesItem> __deletionAdapterOfFavoritesItem;

  public FavoritesItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR ABORT, inserting a row that breaks a table constraint makes add throw, and its
    // transaction rolls back.
    this.__insertionAdapterOfFavoritesItem = new EntityInsertionAdapter<FavoritesItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Favorites` (`itemId`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesItem value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
      }
    };
    // Deletes by itemId alone, so the image field of the passed item plays no part. A null itemId
    // deletes nothing, because = NULL never matches.
    this.__deletionAdapterOfFavoritesItem = new EntityDeletionOrUpdateAdapter<FavoritesItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Favorites` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesItem value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
      }
    };
  }

  @Override
  public void add(final FavoritesItem item) {
    __db.assertNotSuspendingTransaction();
    // Commits only when the insert returns normally; otherwise endTransaction in the finally block
    // rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoritesItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoritesItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item and runs the DELETE. The count of removed rows that it returns is
      // not passed on to the caller.
      __deletionAdapterOfFavoritesItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoritesItem> getAll() {
    final String _sql = "SELECT * FROM Favorites";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // An empty table gives an empty list. The cursor and the statement are released in the
      // finally block after the rows are copied.
      final List<FavoritesItem> _result = new ArrayList<FavoritesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
        final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
        _result.add(new FavoritesItem(_tmpItemId,_tmpImage));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
