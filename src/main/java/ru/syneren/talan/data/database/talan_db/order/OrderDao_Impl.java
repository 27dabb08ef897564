/*
 * Persists the order list in TaOrder and reads it back as OrderDTO objects. Rows are inserted with
 * replace-on-conflict, the viewed flag can be set for a group of ids, and the table can be
 * emptied. write wraps the inherited write logic in one transaction. One converter instance,
 * shared by the insert adapter and readList, turns the status enum into text on the way in and
 * back into the enum on the way out.
 */
package ru.syneren.talan.data.database.talan_db.order;

import android.database.Cursor;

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

import ru.syneren.sl.model.OrderWithRelations;
import ru.syneren.talan.data.database.talan_db.converters.OrderWithRelationStatusConverter;

/**
 * Data access for the orders. The DAO's queries name the table Orders and the column offerId; the
 * rows live in the TaOrder table that MainDb.OrdersTable (and MainDb_Impl and
 * MigrationFrom20To21) creates, where the offer id is the itemId column. status is stored as the
 * enum constant's name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderDTO> __insertionAdapterOfOrderDTO;

  // This single instance serves both directions: fromOrderStatus when binding and toOrderStatus
  // when reading.
  private final OrderWithRelationStatusConverter __orderWithRelationStatusConverter = new OrderWithRelationStatusConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearOrders;

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, an order whose row conflicts with an existing one replaces
    // that row, so inserting the same order again does not throw.
    this.__insertionAdapterOfOrderDTO = new EntityInsertionAdapter<OrderDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaOrder` (`id`,`status`,`viewed`,`numberInQueue`,`itemId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDTO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A null status skips the converter and is bound as NULL; readList maps NULL back to a
        // null status.
        final String _tmp = value.getStatus() == null ? null : __orderWithRelationStatusConverter.fromOrderStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // viewed is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.getViewed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getNumberInQueue());
        if (value.getOfferId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfferId());
        }
      }
    };
    this.__preparedStmtOfClearOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaOrder";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<OrderDTO> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDTO.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void write(final List<OrderDTO> orders) {
    // Runs the inherited write inside one transaction, so all of its database work commits
    // together or is rolled back together if it throws. Any DAO call it makes on this database
    // joins that transaction.
    __db.beginTransaction();
    try {
      super.write(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOrders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOrders.release(_stmt);
    }
  }

  @Override
  public void updateViewed(final List<String> ids, final boolean viewed) {
    __db.assertNotSuspendingTransaction();
    // The SQL depends on the size of ids, so it is compiled on each call instead of being held in
    // a shared statement. For example, ids ["a","b"] give "UPDATE TaOrder SET viewed =? WHERE id
    // IN(?,?)", with viewed at slot 1 and the ids at slots 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TaOrder SET viewed =");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = viewed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all stored orders, or an empty list when the table is empty.
  @Override
  public List<OrderDTO> read() {
    final String _sql = "SELECT * FROM TaOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readList(_statement);
  }

  // Filters on the itemId column. A null offerId is bound as NULL and matches no row.
  @Override
  public List<OrderDTO> getOrderByOfferId(final String offerId) {
    final String _sql = "SELECT * FROM TaOrder WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (offerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, offerId);
    }
    return readList(_statement);
  }

  // Takes ownership of the statement and releases it in the finally block, along with the cursor,
  // so callers must not reuse the statement.
  private List<OrderDTO> readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      final int _cursorIndexOfNumberInQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "numberInQueue");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final List<OrderDTO> _result = new ArrayList<OrderDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmp = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
        // The stored status text is turned back into the enum by the shared converter; NULL stays
        // null.
        final OrderWithRelations.StatusEnum _tmpStatus = _tmp == null ? null : __orderWithRelationStatusConverter.toOrderStatus(_tmp);
        final boolean _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
        final int _tmpNumberInQueue = _cursor.getInt(_cursorIndexOfNumberInQueue);
        final String _tmpOfferId = _cursor.isNull(_cursorIndexOfOfferId) ? null : _cursor.getString(_cursorIndexOfOfferId);
        _result.add(new OrderDTO(_tmpId,_tmpStatus,_tmpViewed,_tmpNumberInQueue,_tmpOfferId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list of converters, because the status converter is created inside this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
