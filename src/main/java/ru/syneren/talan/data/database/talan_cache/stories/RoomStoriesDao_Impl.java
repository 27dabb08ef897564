/*
 * Records story slide ids as viewed and returns every recorded id. insert writes one row in its
 * own transaction through the insertion adapter, and getViewedSlides reads the slideId column back
 * as a list of strings.
 */
package ru.syneren.talan.data.database.talan_cache.stories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the viewed_slides table, where CacheDb_Impl keeps StorySlidesDTO rows (the
 * DAO's query names the table storyslidesdto).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomStoriesDao_Impl extends RoomStoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StorySlidesDTO> __insertionAdapterOfStorySlidesDTO;

  public RoomStoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorySlidesDTO = new EntityInsertionAdapter<StorySlidesDTO>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, OR REPLACE swaps the stored row for the new one instead of
        // failing, so marking a slide again does not throw.
        return "INSERT OR REPLACE INTO `viewed_slides` (`slideId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorySlidesDTO value) {
        if (value.getSlideId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlideId());
        }
      }
    };
  }

  @Override
  public void insert(final StorySlidesDTO storyDTO) {
    // The write runs inside its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorySlidesDTO.insert(storyDTO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getViewedSlides() {
    // There is no ORDER BY, so the ids come back in whatever order SQLite yields. An empty table
    // gives an empty list.
    final String _sql = "SELECT slideId FROM viewed_slides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A null slideId is kept as a null entry in the list rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // This closes the cursor and returns the pooled query object on every path, exceptions
      // included.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
