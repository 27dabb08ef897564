/*
 * Stores and reads back the ids of viewed promotions in the viewed_promotions table through Room.
 * The constructor builds one insertion adapter, and add reuses it inside its own transaction.
 * getAll runs a plain select and maps each row's id column to a new ViewedPromotion. Both methods
 * are blocking, and each first asserts that no suspending transaction is open.
 */
package ru.syneren.talan.data.database.talan_db.viewed_promotions;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewedPromotionsDao_Impl implements ViewedPromotionsDao {
    private final RoomDatabase db;

    // Built once per DAO and reused by every add call.
    private final EntityInsertionAdapter<ViewedPromotion> insertionAdapterOfViewedPromotion;

    public ViewedPromotionsDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfViewedPromotion = new EntityInsertionAdapter<ViewedPromotion>(db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a constraint conflict replaces the existing row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `viewed_promotions` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ViewedPromotion value) {
                // Placeholder indexes start at 1. A null id is bound as SQL NULL explicitly
                // instead of being passed to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public void add(final ViewedPromotion viewedPromotion) {
        db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
            insertionAdapterOfViewedPromotion.insert(viewedPromotion);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<ViewedPromotion> getAll() {
        final String _sql = "SELECT * FROM viewed_promotions";
        // The argument count is zero because the query has no placeholders. The pooled statement
        // must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // The id column is looked up once by name so the loop can read by index. This throws
            // if the result has no id column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // An empty table gives an empty list, never null.
            final List<ViewedPromotion> _result = new ArrayList<ViewedPromotion>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ViewedPromotion _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item = new ViewedPromotion(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs even if mapping a row throws, so the cursor is closed and the statement
            // released in every case.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
