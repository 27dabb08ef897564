/*
 * Reads and writes AgencyAwardOffersEntity rows through Room, with all three columns held as
 * nullable text. Writes go through three prepared adapters (insert or replace, delete by id,
 * update by id) and one shared DELETE statement. Each write call opens its own transaction. Reads
 * build a RoomSQLiteQuery, bind their arguments and pass it to readList, which maps the rows and
 * releases the cursor and the statement. addAll is the only method that wraps an inherited method
 * in a transaction. Every method here blocks the calling thread.
 */
package ru.syneren.talan.data.database.talan_cache.agency_award;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity;

/**
 * Data access for the AgencyAwardOffersEntity table (columns id, offerGuid, awardPercent). The
 * DAO's queries name the table agency_award_offer and the columns _id and offer_id; they run here
 * against the table CacheDb_Impl creates, with offer_id read as offerGuid and _id as id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AgencyAwardOffersDao_Impl extends AgencyAwardOffersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AgencyAwardOffersEntity> __insertionAdapterOfAgencyAwardOffersEntity;

  private final EntityDeletionOrUpdateAdapter<AgencyAwardOffersEntity> __deletionAdapterOfAgencyAwardOffersEntity;

  private final EntityDeletionOrUpdateAdapter<AgencyAwardOffersEntity> __updateAdapterOfAgencyAwardOffersEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AgencyAwardOffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgencyAwardOffersEntity = new EntityInsertionAdapter<AgencyAwardOffersEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint replaces
        // the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `AgencyAwardOffersEntity` (`id`,`offerGuid`,`awardPercent`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgencyAwardOffersEntity value) {
        // Each nullable getter is bound as SQL NULL when it returns null. Indexes 1 to 3 follow
        // the column order in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOfferGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferGuid());
        }
        if (value.getAwardPercent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAwardPercent());
        }
      }
    };
    this.__deletionAdapterOfAgencyAwardOffersEntity = new EntityDeletionOrUpdateAdapter<AgencyAwardOffersEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only. A null id binds NULL, and `id = NULL` is never true in SQL,
        // so such a delete removes nothing.
        return "DELETE FROM `AgencyAwardOffersEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgencyAwardOffersEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAgencyAwardOffersEntity = new EntityDeletionOrUpdateAdapter<AgencyAwardOffersEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 repeats the id for the WHERE clause, so a row keeps its id and takes the
        // other values. OR ABORT makes a constraint clash throw, and endTransaction in update then
        // rolls the change back.
        return "UPDATE OR ABORT `AgencyAwardOffersEntity` SET `id` = ?,`offerGuid` = ?,`awardPercent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgencyAwardOffersEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOfferGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferGuid());
        }
        if (value.getAwardPercent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAwardPercent());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // The compiled DELETE is built once and lent out through acquire/release, so repeated clear
    // calls reuse it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AgencyAwardOffersEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AgencyAwardOffersEntity agencyOffer) {
    // This fails fast when a blocking call is made from inside a coroutine-based Room transaction,
    // which it would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgencyAwardOffersEntity.insert(agencyOffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertAll(final List<AgencyAwardOffersEntity> agencyOffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any row rolls back the
      // rows written before it.
      __insertionAdapterOfAgencyAwardOffersEntity.insert(agencyOffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AgencyAwardOffersEntity agencyOffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is discarded here. A delete or
      // update that matches no row ends quietly.
      __deletionAdapterOfAgencyAwardOffersEntity.handle(agencyOffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AgencyAwardOffersEntity agencyOffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAgencyAwardOffersEntity.handle(agencyOffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The clear and the insert share one outer transaction, as the DAO's @Transaction asks.
   */
  @Override
  public void addAll(final List<AgencyAwardOffersEntity> list) {
    __db.beginTransaction();
    try {
      // Writes that the inherited method makes open their own transactions, which nest inside this
      // one. If it throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // everything it wrote.
      AgencyAwardOffersDao_Impl.super.addAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<AgencyAwardOffersEntity> getAll() {
    final String _sql = "SELECT * FROM AgencyAwardOffersEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readList(_statement);
  }

  @Override
  public AgencyAwardOffersEntity getByOfferId(final String id) {
    final String _sql = "SELECT * FROM AgencyAwardOffersEntity WHERE offerGuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<AgencyAwardOffersEntity> _list = readList(_statement);
    // There is no ORDER BY, so when several rows share an offerGuid the one returned is whichever
    // SQLite yields first.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public AgencyAwardOffersEntity getById(final String id) {
    final String _sql = "SELECT * FROM AgencyAwardOffersEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<AgencyAwardOffersEntity> _list = readList(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<AgencyAwardOffersEntity> getAllByOfferIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AgencyAwardOffersEntity WHERE offerGuid IN (");
    final int _inputSize = ids.size();
    // One placeholder is written per id. For example, 3 ids give "IN (?,?,?)", bound at indexes 1
    // to 3 by the loop below. A null list throws at ids.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which matches no row, so it adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return readList(_statement);
  }

  /**
   * Runs the bound statement and maps every row; the cursor and the statement are released
   * before returning.
   */
  private List<AgencyAwardOffersEntity> readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "offerGuid");
      final int _cursorIndexOfAwardPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "awardPercent");
      // The list is sized to the cursor's row count, so filling it never makes the ArrayList grow.
      final List<AgencyAwardOffersEntity> _result = new ArrayList<AgencyAwardOffersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOfferGuid;
        if (_cursor.isNull(_cursorIndexOfOfferGuid)) {
          _tmpOfferGuid = null;
        } else {
          _tmpOfferGuid = _cursor.getString(_cursorIndexOfOfferGuid);
        }
        final String _tmpAwardPercent;
        if (_cursor.isNull(_cursorIndexOfAwardPercent)) {
          _tmpAwardPercent = null;
        } else {
          _tmpAwardPercent = _cursor.getString(_cursorIndexOfAwardPercent);
        }
        _result.add(new AgencyAwardOffersEntity(_tmpId,_tmpOfferGuid,_tmpAwardPercent));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All three columns are plain strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
