/*
 * Caches RealEstateModel rows in the RealEstate table. write upserts a list in one transaction,
 * while read, readOne and readMultiple each build a query and hand it to readList, which maps
 * every row back into a model. The type enum is stored as its constant name through two private
 * switch mappings: one is used when binding and the other when reading. Both mappings must list
 * the same constants.
 */
package ru.syneren.talan.data.database.talan_cache.realEstate;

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

import ru.syneren.talan.entity.RealEstateModel;
import ru.syneren.talan.entity.RealEstateType;

/**
 * Data access for the RealEstate table, where CacheDb_Impl keeps RealEstateModel rows (the DAO's
 * queries name the table RealEstateModel). The type column holds the enum constant's name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RealEstateDao_Impl extends RealEstateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RealEstateModel> __insertionAdapterOfRealEstateModel;

  public RealEstateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Four-column upsert: a row that clashes with a stored one on a unique constraint replaces it
    // instead of failing.
    this.__insertionAdapterOfRealEstateModel = new EntityInsertionAdapter<RealEstateModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RealEstate` (`id`,`name`,`weight`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RealEstateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Weight is bound as an integer, and readList reads it back with getInt.
        stmt.bindLong(3, value.getWeight());
        // A null type binds NULL; any other type is stored as its constant name, so PANTRY is
        // stored as the text "PANTRY".
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __RealEstateType_enumToString(value.getType()));
        }
      }
    };
  }

  @Override
  public void write(final List<RealEstateModel> realEstateList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any row rolls back the rows written
      // earlier in this call.
      __insertionAdapterOfRealEstateModel.insert(realEstateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RealEstateModel> read() {
    final String _sql = "SELECT * FROM RealEstate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readList(_statement);
  }

  @Override
  public RealEstateModel readOne(final String id) {
    final String _sql = "SELECT * FROM RealEstate WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id compares against NULL and matches no row, so readOne then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<RealEstateModel> _list = readList(_statement);
    // Only the first mapped row is returned, and an empty result gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<RealEstateModel> readMultiple(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RealEstate WHERE id IN (");
    // ids must not be null. Two ids give "... IN (?,?)" bound to slots 1 and 2, and an empty list
    // gives "IN ()", which SQLite accepts and which matches no row.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which IN does not match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // readList takes ownership of this query and releases it after reading.
    return readList(_statement);
  }

  private List<RealEstateModel> readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // Looking columns up by name keeps the mapping independent of SELECT * column order; a
      // missing column throws before any row is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RealEstateModel> _result = new ArrayList<RealEstateModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final RealEstateType _tmpType;
        // Turns the stored text back into the enum. A value outside the listed names throws
        // IllegalArgumentException and aborts the whole read, not just that row.
        _tmpType = __RealEstateType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _result.add(new RealEstateModel(_tmpId,_tmpName,_tmpWeight,_tmpType));
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each listed constant to its own name for storage. A constant not listed here reaches the
  // default branch and throws, so a new RealEstateType constant must be added here and in the
  // reverse mapping before it can be written.
  private String __RealEstateType_enumToString(final RealEstateType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case NEW: return "NEW";
      case HOUSE: return "HOUSE";
      case COMMERCIAL: return "COMMERCIAL";
      case SECOND: return "SECOND";
      case PANTRY: return "PANTRY";
      case GARAGE: return "GARAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the mapping above, with exact, case-sensitive matching on the stored text. null
  // passes through as null, while a value such as "new" reaches the default branch and throws.
  private RealEstateType __RealEstateType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "NEW": return RealEstateType.NEW;
      case "HOUSE": return RealEstateType.HOUSE;
      case "COMMERCIAL": return RealEstateType.COMMERCIAL;
      case "SECOND": return RealEstateType.SECOND;
      case "PANTRY": return RealEstateType.PANTRY;
      case "GARAGE": return RealEstateType.GARAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
