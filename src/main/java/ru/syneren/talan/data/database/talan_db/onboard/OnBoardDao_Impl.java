/*
 * Stores and reads onboarding slides, each with an id, url, version and views flag. Three
 * statements are prepared once in the constructor: an insert for single slides that aborts on
 * conflict, an insert for lists that replaces, and an update keyed on id. All three bind their
 * first four columns through one shared helper, which keeps their column order in step. Each read
 * builds its SQL, binds the flag and any ids, and hands the pooled query to readList, which copies
 * the rows into entities and releases the query. Each write runs in its own transaction.
 */
package ru.syneren.talan.data.database.talan_db.onboard;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the onboarding slides. The DAO's queries name the table OnBoardSlides; the rows
 * live in the OnBoardSlideEntity table that MainDb.OnBoardTable (and MainDb_Impl) creates. views
 * is stored as 1 for true and 0 for false.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnBoardDao_Impl extends OnBoardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OnBoardSlideEntity> __insertionAdapterOfOnBoardSlideEntity;

  // The replacing variant used by insert(List). A slide whose row conflicts with an existing one
  // overwrites that row instead of making the call throw.
  private final EntityInsertionAdapter<OnBoardSlideEntity> __insertionAdapterOfOnBoardSlideEntity_1;

  // Binds positions 1 to 4 through bindEntity, then binds the id again at position 5 for the WHERE
  // clause. The row is therefore found by the entity's id, and its id column is set to that same
  // value.
  private final EntityDeletionOrUpdateAdapter<OnBoardSlideEntity> __updateAdapterOfOnBoardSlideEntity;

  public OnBoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnBoardSlideEntity = new EntityInsertionAdapter<OnBoardSlideEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `OnBoardSlideEntity` (`id`,`url`,`version`,`views`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnBoardSlideEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfOnBoardSlideEntity_1 = new EntityInsertionAdapter<OnBoardSlideEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OnBoardSlideEntity` (`id`,`url`,`version`,`views`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnBoardSlideEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfOnBoardSlideEntity = new EntityDeletionOrUpdateAdapter<OnBoardSlideEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OnBoardSlideEntity` SET `id` = ?,`url` = ?,`version` = ?,`views` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnBoardSlideEntity value) {
        bindEntity(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  // Binds id at 1, url at 2, version at 3 and views at 4, which must match every INSERT and UPDATE
  // that calls this helper. For example, a slide with views true binds 1 at position 4.
  private static void bindEntity(SupportSQLiteStatement stmt, OnBoardSlideEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUrl());
    }
    if (value.getVersion() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getVersion());
    }
    final int _tmp = value.getViews() ? 1 : 0;
    stmt.bindLong(4, _tmp);
  }

  // A single slide that breaks a table constraint makes this call throw, and its transaction rolls
  // back.
  @Override
  public void insert(final OnBoardSlideEntity onBoardSlideEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnBoardSlideEntity.insert(onBoardSlideEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so an exception part-way through rolls back
  // every slide in it.
  @Override
  public void insert(final List<OnBoardSlideEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnBoardSlideEntity_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose id equals the slide's id. If no row has that id, nothing changes.
  @Override
  public void update(final OnBoardSlideEntity onBoardSlideEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOnBoardSlideEntity.handle(onBoardSlideEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the slides whose views flag equals the argument. For example, getNotViewed(false)
  // binds 0 and returns the unseen slides.
  @Override
  public List<OnBoardSlideEntity> getNotViewed(final boolean viewed) {
    final String _sql = "SELECT * FROM OnBoardSlideEntity WHERE views = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = viewed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return readList(_statement);
  }

  @Override
  public List<OnBoardSlideEntity> getNotViewedOnBoardSlides(final List<String> ids, final boolean viewed) {
    // The SQL is built on each call because the number of IN placeholders depends on ids. With
    // three ids it reads "SELECT * FROM OnBoardSlideEntity WHERE views = ? AND id IN (?,?,?) " and
    // takes four arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OnBoardSlideEntity WHERE views = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp = viewed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The flag takes slot 1, so the ids start at slot 2 and move up one slot per element, in list
    // order.
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return readList(_statement);
  }

  @Override
  public List<OnBoardSlideEntity> getAll(final List<String> ids) {
    // Follows the same pattern without the flag: n ids produce n placeholders, bound at slots 1 to
    // n.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OnBoardSlideEntity WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return readList(_statement);
  }

  // Owns the statement from this point on: it closes the cursor and returns the query to the pool
  // in the finally block.
  private List<OnBoardSlideEntity> readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final List<OnBoardSlideEntity> _result = new ArrayList<OnBoardSlideEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
        final String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
        // Any nonzero views value reads as true, which matches the 1 or 0 that bindEntity writes.
        final boolean _tmpViews = _cursor.getInt(_cursorIndexOfViews) != 0;
        _result.add(new OnBoardSlideEntity(_tmpId,_tmpUrl,_tmpVersion,_tmpViews));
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
