/*
 * Stores and reads links between favourites folders and items on a Room database, and can look up
 * a single folder or item by id. The insert adapter and both delete statements are built once in
 * the constructor and reused on every call. Each write runs in its own transaction, which commits
 * only if the statement finishes without throwing. Each read binds its arguments into a pooled
 * query, copies the cursor rows into new entity objects, and closes the cursor and returns the
 * query to the pool in a finally block, so a returned list holds no database resources.
 */
package ru.syneren.talan.data.database.talan_db.favorites;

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

import ru.syneren.talan.entity.favorites.FavoritesFolder;
import ru.syneren.talan.entity.favorites.FavoritesItem;

/**
 * Data access for the folder/item pairs. The DAO's queries name the tables
 * FavoritesFolderItemPairs and FavoritesItem; the rows live in the FavoritesFolderItem and
 * Favorites tables that MainDb's table objects (and MainDb_Impl) create.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesFolderItemPairDao_Impl extends FavoritesFolderItemPairDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritesFolderItem> __insertionAdapterOfFavoritesFolderItem;

  // A shared compiled statement for deleting one link. Acquiring it before each use and releasing
  // it afterwards lets the compiled SQL be reused instead of being compiled again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoritesFolderItemPair;

  // Performs the same delete as the statement above but with the placeholders in the opposite
  // order, so each delete method can bind its arguments in the order it receives them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromFolder;

  public FavoritesFolderItemPairDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds folderId at position 1 and itemId at position 2, matching the column order of its
    // INSERT. Because of OR ABORT, a row that breaks a table constraint makes insert throw, and
    // the surrounding transaction then rolls back.
    this.__insertionAdapterOfFavoritesFolderItem = new EntityInsertionAdapter<FavoritesFolderItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FavoritesFolderItem` (`folderId`,`itemId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesFolderItem value) {
        stmt.bindLong(1, value.getFolderId());
        // A null itemId is bound as SQL NULL instead of being passed to bindString.
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteFavoritesFolderItemPair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoritesFolderItem WHERE folderId = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemFromFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoritesFolderItem WHERE itemId = ? AND folderId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFavoritesFolderItemPair(final FavoritesFolderItem favoritesFolderItem) {
    __db.assertNotSuspendingTransaction();
    // Nothing is committed unless setTransactionSuccessful runs. If insert throws, endTransaction
    // in the finally block rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoritesFolderItem.insert(favoritesFolderItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoritesFolderItemPair(final long folderId, final String itemId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It is released in the finally block
    // even when execution fails, so the next caller gets a reusable statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoritesFolderItemPair.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    // In SQL, itemId = NULL is never true, so a null itemId deletes no rows.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoritesFolderItemPair.release(_stmt);
    }
  }

  // Removes the same rows as deleteFavoritesFolderItemPair; only the parameter order differs. Here
  // itemId is bound at position 1 and folderId at position 2 to match this statement's
  // placeholders.
  @Override
  public void deleteItemFromFolder(final String itemId, final long folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromFolder.acquire();
    int _argIndex = 1;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemFromFolder.release(_stmt);
    }
  }

  @Override
  public List<FavoritesFolderItem> getFolderItemPairsByFolderId(final long folderId) {
    // Returns every link of one folder. For example, folder 5 holding items "a" and "b" gives the
    // pairs (5,"a") and (5,"b"). A folder with no links gives an empty list.
    final String _sql = "SELECT * FROM FavoritesFolderItem WHERE folderId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return readPairs(_statement);
  }

  @Override
  public List<FavoritesFolderItem> getFolderItemPairsByItemId(final String itemId) {
    final String _sql = "SELECT * FROM FavoritesFolderItem WHERE itemId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in the deletes, a null itemId is bound as NULL, matches no row and yields an empty list.
    if (itemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, itemId);
    }
    return readPairs(_statement);
  }

  // The shared reader for both pair queries. It takes ownership of the statement and releases it,
  // so callers must not use the statement after passing it in.
  private List<FavoritesFolderItem> readPairs(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      // The list is presized from the cursor's row count so it does not grow while it is being
      // filled.
      final List<FavoritesFolderItem> _result = new ArrayList<FavoritesFolderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
        _result.add(new FavoritesFolderItem(_tmpFolderId,_tmpItemId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoritesFolder> getFolder(final long folderId) {
    final String _sql = "SELECT * FROM FavoritesFolder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<FavoritesFolder> _result = new ArrayList<FavoritesFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        // The name is passed to the constructor, and the id is then set from the row's id column.
        final FavoritesFolder _item = new FavoritesFolder(_tmpName);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoritesItem> getItem(final String itemId) {
    final String _sql = "SELECT * FROM Favorites WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (itemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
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

  // Reports an empty list of type converters, since none of these queries uses one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
