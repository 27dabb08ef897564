/*
 * Caches CityModel rows in the City table and reads them back in four ways: all rows, one by id,
 * several by a list of ids, or names only. write upserts a list in one transaction through the
 * 24-column insert adapter, turning the list, location and manager fields into text with the three
 * converter fields. Two helpers serve the reads: inIds builds and binds a sized IN query, and
 * readList runs a full-row query and rebuilds each CityModel through the same converters.
 * getCityNamesById reuses inIds but reads only the name column.
 */
package ru.syneren.talan.data.database.talan_cache.city;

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

import ru.syneren.talan.data.database.converters.StringListConverter;
import ru.syneren.talan.data.database.talan_cache.converters.CityManagerTypeConverter;
import ru.syneren.talan.entity.CityManager;
import ru.syneren.talan.entity.CityModel;
import ru.syneren.talan.entity.Location;
import ru.syneren.talan.entity.LocationConverter;

/**
 * Data access for the City table, where CacheDb_Impl keeps CityModel rows (the DAO's queries name
 * the table CityModel). Every list read maps all 24 columns back through the converters the insert
 * uses; a NULL text column is never handed to a converter and reads back as null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl extends CityDao {
  // Database shared by the insert adapter and every query; each write takes its transaction from
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

  // Each converter is created once per DAO and shared by the insert adapter and readList, so the
  // same object writes and reads a given column.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final LocationConverter __locationConverter = new LocationConverter();

  private final CityManagerTypeConverter __cityManagerTypeConverter = new CityManagerTypeConverter();

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Upserts all 24 columns. Bind slot N must stay in step with the Nth name in this column list,
    // with readList's index lookups and with the CityModel constructor call; adding or moving a
    // column means changing all four together.
    this.__insertionAdapterOfCityModel = new EntityInsertionAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `City` (`id`,`remoteId`,`name`,`real_estate_keys`,`weight`,`location`,`manager_email`,`manager_name`,`manager_photo`,`manager_phone`,`commission_new`,`commission_second`,`commission_commercial`,`commission_house`,`site`,`office_email`,`mainManager`,`secondaryManager`,`client_phone`,`client_viber`,`client_telegram`,`client_whatsapp`,`client_email`,`guaranteeEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The real-estate key list is turned into text by StringListConverter before binding.
        // Whatever text it returns is stored, and a null result is stored as NULL.
        final String _tmp_4 = __stringListConverter.fromStringList(value.getRealEstateKeys());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        // Weight is bound as an integer, and readList reads it back with getInt.
        stmt.bindLong(5, value.getWeight());
        // Location is stored as one text value produced by LocationConverter and is rebuilt
        // through toLocation on read.
        final String _tmp_6 = __locationConverter.fromLocation(value.getLocation());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        if (value.getManagerEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManagerEmail());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManagerName());
        }
        if (value.getManagerPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManagerPhoto());
        }
        if (value.getManagerPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManagerPhone());
        }
        // The four commissions are bound with bindDouble and read back with getFloat, so they
        // return to CityModel as float values.
        stmt.bindDouble(11, value.getCommissionNew());
        stmt.bindDouble(12, value.getCommissionSecond());
        stmt.bindDouble(13, value.getCommissionCommercial());
        stmt.bindDouble(14, value.getCommissionHouse());
        if (value.getSite() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSite());
        }
        if (value.getOffice_email() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOffice_email());
        }
        // Both managers pass through the same CityManagerTypeConverter but land in separate
        // columns: slot 17 holds the main manager and slot 18 the secondary one.
        final String _tmp_17 = __cityManagerTypeConverter.fromCityManager(value.getMainManager());
        if (_tmp_17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_17);
        }
        final String _tmp_18 = __cityManagerTypeConverter.fromCityManager(value.getSecondaryManager());
        if (_tmp_18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_18);
        }
        if (value.getClientPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientPhone());
        }
        if (value.getClientViber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClientViber());
        }
        if (value.getClientTelegram() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getClientTelegram());
        }
        if (value.getClientWhatsapp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClientWhatsapp());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getClientEmail());
        }
        if (value.getGuaranteeEmail() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGuaranteeEmail());
        }
      }
    };
  }

  @Override
  public void write(final List<CityModel> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any city throws, every row written
      // earlier in this call is rolled back.
      __insertionAdapterOfCityModel.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CityModel> read() {
    final String _sql = "SELECT * FROM City";
    // This query has no bind slots; readList closes the cursor and releases the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readList(_statement);
  }

  @Override
  public CityModel readOne(final String id) {
    final String _sql = "SELECT * FROM City WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id compares against NULL and matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<CityModel> _list = readList(_statement);
    // readList builds the full list, but only its first entry is returned, and an empty result
    // gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<CityModel> readMultiple(final List<String> ids) {
    // Rows come back in SQLite's order, not the order of ids, and a city whose id is listed twice
    // appears once.
    return readList(inIds("SELECT * FROM City WHERE id IN (", ids));
  }

  @Override
  public List<String> getCityNamesById(final List<String> ids) {
    // Only name is selected, so the cursor has a single column and values are read at index 0.
    final RoomSQLiteQuery _statement = inIds("SELECT name FROM City WHERE id IN (", ids);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Holds one entry per matching row, in row order, so entries cannot be paired back to ids by
      // position. A city whose name is NULL contributes a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Completes a query ending in "IN (" with one placeholder per id and binds the ids in order.
   */
  private RoomSQLiteQuery inIds(final String _head, final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_head);
    // ids must not be null. With three ids the head becomes "... IN (?,?,?)" and they bind to
    // slots 1 to 3; an empty list gives "IN ()", which SQLite accepts and which matches no row.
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
    // The caller owns the returned query and must release it; readList and getCityNamesById do so
    // in their finally blocks.
    return _statement;
  }

  private List<CityModel> readList(final RoomSQLiteQuery _statement) {
    // Shared by read, readOne and readMultiple. It takes ownership of the given query and releases
    // it when the cursor is done.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by column name, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRealEstateKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_keys");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_email");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_photo");
      final int _cursorIndexOfManagerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_phone");
      final int _cursorIndexOfCommissionNew = CursorUtil.getColumnIndexOrThrow(_cursor, "commission_new");
      final int _cursorIndexOfCommissionSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "commission_second");
      final int _cursorIndexOfCommissionCommercial = CursorUtil.getColumnIndexOrThrow(_cursor, "commission_commercial");
      final int _cursorIndexOfCommissionHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "commission_house");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      final int _cursorIndexOfOffice_email = CursorUtil.getColumnIndexOrThrow(_cursor, "office_email");
      final int _cursorIndexOfMainManager = CursorUtil.getColumnIndexOrThrow(_cursor, "mainManager");
      final int _cursorIndexOfSecondaryManager = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryManager");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "client_phone");
      final int _cursorIndexOfClientViber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_viber");
      final int _cursorIndexOfClientTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "client_telegram");
      final int _cursorIndexOfClientWhatsapp = CursorUtil.getColumnIndexOrThrow(_cursor, "client_whatsapp");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfGuaranteeEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranteeEmail");
      // The list is sized to the row count, so it needs no resizing while rows are added.
      final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmpRemoteId = _cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmp_4 = _cursor.isNull(_cursorIndexOfRealEstateKeys) ? null : _cursor.getString(_cursorIndexOfRealEstateKeys);
        final List<String> _tmpRealEstateKeys = _tmp_4 == null ? null : __stringListConverter.toStringList(_tmp_4);
        // Weight and the four commissions have no NULL branch and are read directly as numbers.
        final int _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmp_6 = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
        final Location _tmpLocation = _tmp_6 == null ? null : __locationConverter.toLocation(_tmp_6);
        final String _tmpManagerEmail = _cursor.isNull(_cursorIndexOfManagerEmail) ? null : _cursor.getString(_cursorIndexOfManagerEmail);
        final String _tmpManagerName = _cursor.isNull(_cursorIndexOfManagerName) ? null : _cursor.getString(_cursorIndexOfManagerName);
        final String _tmpManagerPhoto = _cursor.isNull(_cursorIndexOfManagerPhoto) ? null : _cursor.getString(_cursorIndexOfManagerPhoto);
        final String _tmpManagerPhone = _cursor.isNull(_cursorIndexOfManagerPhone) ? null : _cursor.getString(_cursorIndexOfManagerPhone);
        final float _tmpCommissionNew = _cursor.getFloat(_cursorIndexOfCommissionNew);
        final float _tmpCommissionSecond = _cursor.getFloat(_cursorIndexOfCommissionSecond);
        final float _tmpCommissionCommercial = _cursor.getFloat(_cursorIndexOfCommissionCommercial);
        final float _tmpCommissionHouse = _cursor.getFloat(_cursorIndexOfCommissionHouse);
        final String _tmpSite = _cursor.isNull(_cursorIndexOfSite) ? null : _cursor.getString(_cursorIndexOfSite);
        final String _tmpOffice_email = _cursor.isNull(_cursorIndexOfOffice_email) ? null : _cursor.getString(_cursorIndexOfOffice_email);
        final String _tmp_17 = _cursor.isNull(_cursorIndexOfMainManager) ? null : _cursor.getString(_cursorIndexOfMainManager);
        final CityManager _tmpMainManager = _tmp_17 == null ? null : __cityManagerTypeConverter.toCityManager(_tmp_17);
        final String _tmp_18 = _cursor.isNull(_cursorIndexOfSecondaryManager) ? null : _cursor.getString(_cursorIndexOfSecondaryManager);
        final CityManager _tmpSecondaryManager = _tmp_18 == null ? null : __cityManagerTypeConverter.toCityManager(_tmp_18);
        final String _tmpClientPhone = _cursor.isNull(_cursorIndexOfClientPhone) ? null : _cursor.getString(_cursorIndexOfClientPhone);
        final String _tmpClientViber = _cursor.isNull(_cursorIndexOfClientViber) ? null : _cursor.getString(_cursorIndexOfClientViber);
        final String _tmpClientTelegram = _cursor.isNull(_cursorIndexOfClientTelegram) ? null : _cursor.getString(_cursorIndexOfClientTelegram);
        final String _tmpClientWhatsapp = _cursor.isNull(_cursorIndexOfClientWhatsapp) ? null : _cursor.getString(_cursorIndexOfClientWhatsapp);
        final String _tmpClientEmail = _cursor.isNull(_cursorIndexOfClientEmail) ? null : _cursor.getString(_cursorIndexOfClientEmail);
        final String _tmpGuaranteeEmail = _cursor.isNull(_cursorIndexOfGuaranteeEmail) ? null : _cursor.getString(_cursorIndexOfGuaranteeEmail);
        // Arguments are positional and follow the insert's column order. If CityModel's parameters
        // were reordered, same-typed fields such as the contact strings would be swapped without
        // any error.
        _result.add(new CityModel(_tmpId,_tmpRemoteId,_tmpName,_tmpRealEstateKeys,_tmpWeight,_tmpLocation,_tmpManagerEmail,_tmpManagerName,_tmpManagerPhoto,_tmpManagerPhone,_tmpCommissionNew,_tmpCommissionSecond,_tmpCommissionCommercial,_tmpCommissionHouse,_tmpSite,_tmpOffice_email,_tmpMainManager,_tmpSecondaryManager,_tmpClientPhone,_tmpClientViber,_tmpClientTelegram,_tmpClientWhatsapp,_tmpClientEmail,_tmpGuaranteeEmail));
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters need to be supplied from outside; the three this DAO uses are
  // created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
