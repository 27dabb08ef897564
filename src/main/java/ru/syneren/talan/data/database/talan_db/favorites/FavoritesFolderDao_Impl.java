/*
 * Saves, lists and deletes favourites folders, and removes the folder-item pair rows that point at
 * a folder. Each write runs in its own transaction. save returns the rowid SQLite assigned, and
 * getAll rebuilds each folder from its name before setting its id. Deleting a folder and deleting
 * its pairs are separate calls. The folder delete only touches FavoritesFolder, and the schema
 * declares no foreign keys that could cascade.
 */
package ru.syneren.talan.data.database.talan_db.favorites;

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
import java.util.Collections;
import java.util.List;

import ru.syneren.talan.entity.favorites.FavoritesFolder;

/**
 * Data access for the FavoritesFolder table. The id is an INTEGER PRIMARY KEY: a folder whose id
 * is still 0 gets a fresh rowid on save (nullif), while MainDbCallback writes the root folder with
 * id 0 directly. The pair rows are in the FavoritesFolderItem table (the DAO names it
 * FavoritesFolderItemPairs).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesFolderDao_Impl extends FavoritesFolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritesFolder> __insertionAdapterOfFavoritesFolder;

  private final EntityDeletionOrUpdateAdapter<FavoritesFolder> __deletionAdapterOfFavoritesFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFolderItemPair;

  public FavoritesFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoritesFolder = new EntityInsertionAdapter<FavoritesFolder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite picks a new rowid for an unsaved folder.
        // For example, saving a folder with id 0 into a table holding ids 0 and 3 usually yields
        // id 4. A nonzero id is stored as given, and one that already exists makes OR ABORT fail.
        // save can therefore never write a row with id 0.
        return "INSERT OR ABORT INTO `FavoritesFolder` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesFolder value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfFavoritesFolder = new EntityDeletionOrUpdateAdapter<FavoritesFolder>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone and ignores the folder's name. An id that is not stored deletes
        // nothing and raises no error.
        return "DELETE FROM `FavoritesFolder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesFolder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // A shared statement is compiled once and reused across calls. Each use is bracketed by
    // acquire and release.
    this.__preparedStmtOfDeleteFolderItemPair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoritesFolderItem WHERE folderId = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final FavoritesFolder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId is the only place the new rowid is reported. The folder object passed in
      // still carries id 0 afterwards.
      long _result = __insertionAdapterOfFavoritesFolder.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFolder(final FavoritesFolder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoritesFolder.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFolderItemPair(final long folderId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It is released in finally even if the
    // delete throws, so it is free for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolderItemPair.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      // Removes every pair row for this folder. The number of rows removed is not returned, and a
      // folder with no pairs simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFolderItemPair.release(_stmt);
    }
  }

  @Override
  public List<FavoritesFolder> getAll() {
    final String _sql = "SELECT * FROM FavoritesFolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<FavoritesFolder> _result = new ArrayList<FavoritesFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoritesFolder _item;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        // The folder is built from its name alone, and its id is set afterwards. The id column is
        // NOT NULL, so getLong reads a stored value.
        _item = new FavoritesFolder(_tmpName);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
