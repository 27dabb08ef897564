/*
 * Reads and writes the AcademyOperation table, where each row is only an id string. Writes go
 * through one insertion adapter, each call in its own transaction. Both queries share readList,
 * which turns every cursor row into an Operation and releases the cursor and statement afterwards.
 * Inserts use OR ABORT, so an id already stored makes the insert fail instead of overwriting the
 * row.
 */
package ru.syneren.talan.data.database.talan_db.academy;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the academy operations already shown. The rows live in the AcademyOperation
 * table that MainDb.OperationAcademyTable (and MainDb_Impl) creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OperationDao_Impl implements OperationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Operation> __insertionAdapterOfOperation;

  public OperationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOperation = new EntityInsertionAdapter<Operation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a duplicate id breaks the primary key. The statement throws, and the
        // surrounding transaction ends without being marked successful.
        return "INSERT OR ABORT INTO `AcademyOperation` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Operation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Operation operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOperation.insert(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Operation> operation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a single duplicate id rolls back every
      // row of the call. An empty list writes nothing.
      __insertionAdapterOfOperation.insert(operation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Operation> getAll() {
    final String _sql = "SELECT * FROM AcademyOperation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readList(_statement);
  }

  @Override
  public Operation getOperation(final String id) {
    final String _sql = "SELECT * FROM AcademyOperation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final List<Operation> _list = readList(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  // readList takes over the statement and releases it in finally, so callers must not reuse it
  // after the call.
  private List<Operation> readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks an id column instead of reading a wrong
      // index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Operation> _result = new ArrayList<Operation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        _result.add(new Operation(_tmpId));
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
