/*
 * Stores AttributeModel rows in the infoSystem table and reads them back by id. insert writes a
 * whole list as one upsert batch in a single transaction. selectByIds builds an IN query sized to
 * the given array, binds each id in order, and maps every matching row, column by column, into a
 * new AttributeModel.
 */
package ru.syneren.talan.data.database.talan_cache.attrubutes;

import android.database.Cursor;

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

import ru.syneren.talan.entity.AttributeModel;

/**
 * Data access for the attribute rows. The DAO's query names the table ATTRIBUTES; CacheDb_Impl
 * keeps AttributeModel rows in the infoSystem table, which is where they are read here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttributeDao_Impl extends AttributeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttributeModel> __insertionAdapterOfAttributeModel;

  public AttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every row in a batch uses this three-column upsert, so re-inserting an attribute that
    // clashes on a unique constraint overwrites the stored row instead of failing.
    this.__insertionAdapterOfAttributeModel = new EntityInsertionAdapter<AttributeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `infoSystem` (`id`,`image`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeModel value) {
        // All three columns are nullable text: a null field binds SQL NULL, and selectByIds turns
        // NULL back into null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(final List<AttributeModel> attributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any row throws, the rows already
      // written in this call are rolled back with it.
      __insertionAdapterOfAttributeModel.insert(attributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AttributeModel> selectByIds(final String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM infoSystem WHERE id IN (");
    // ids must not be null, because its length is read here. An empty array produces "IN ()",
    // which SQLite accepts and which matches no row.
    final int _inputSize = ids.length;
    // Appends one comma-separated placeholder per id: for {"a","b","c"} the SQL becomes SELECT *
    // FROM infoSystem WHERE id IN (?,?,?), and the ids bind to slots 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which IN does not match, so it contributes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Rows come back in SQLite's order, not the order of ids. An id listed twice still yields
      // its row once, and unknown ids are skipped, so the list can be shorter than the array.
      final List<AttributeModel> _result = new ArrayList<AttributeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(new AttributeModel(_tmpId,_tmpImage,_tmpName));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
