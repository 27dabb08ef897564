/*
 * Stores OfferGroupModel objects in the SQLite table Shop and reads them back through the Room
 * database passed to the constructor. Writes use one insertion adapter that binds 35 model
 * properties to 35 columns, turning lists and the type enum into text with the converter fields.
 * Reads look each column up by name and rebuild every row through the same converters in reverse.
 * Queries filter by type, by shop_group (the model's cityId) or by a set of ids, next to a
 * single-value lookup, a count and a bulk price update. Each write runs in a transaction, and each
 * query releases its pooled statement in a finally block.
 */
package ru.syneren.talan.data.database.talan_cache.shops;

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

import ru.syneren.talan.data.database.converters.StringListConverter;
import ru.syneren.talan.data.database.talan_cache.converters.HouseBuildingProgressTypeConverter;
import ru.syneren.talan.data.database.talan_cache.converters.OfferGroupTypeConverter;
import ru.syneren.talan.data.database.talan_cache.converters.VideoTranslationTypeConverter;
import ru.syneren.talan.entity.HouseBuildingProgress;
import ru.syneren.talan.entity.OfferGroupModel;
import ru.syneren.talan.entity.OfferGroupType;
import ru.syneren.talan.entity.VideoTranslation;
import ru.syneren.talan.presentation.screen.interactive_view.Media;
import ru.syneren.talan.presentation.screen.interactive_view.MediaConverter;

/**
 * Implements the abstract OfferGroupDao operations directly against the Shop table. Every field is
 * final and set when the object is built, so one instance serves repeated calls. The converter
 * objects and the clear statement are reused by all methods rather than made per call, which means
 * a converter that kept internal state would carry it from one call to the next.
 */
public final class OfferGroupDao_Impl extends OfferGroupDao {
  /**
   * Database every method here works through: it opens and ends transactions, runs the SELECT
   * queries and compiles the update statement. The same instance is handed to the insertion
   * adapter and to the shared delete statement, so their work joins the transactions begun on it
   * in writeAll and clear.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the per-row binding, and writeAll feeds the whole list
   * through it. It is built once in the constructor, so adding, removing or renaming a column
   * means editing both the column list in createQuery and the matching bind position, and the
   * column lookups in every read method as well, or a stored value lands in the wrong place.
   */
  private final EntityInsertionAdapter<OfferGroupModel> __insertionAdapterOfOfferGroupModel;

  /**
   * Turns the OfferGroupType of a model into the text stored in the type column and back again.
   * The string it produces is also the form read(type), read(type, cityId) and countBy must be
   * given, because those queries compare the raw column text with the bound argument and never go
   * through this converter themselves.
   */
  private final OfferGroupTypeConverter __offerGroupTypeConverter = new OfferGroupTypeConverter();

  /**
   * Used only for the gallery column, which holds the model's slides as a list of Media. The
   * commercial gallery next to it goes through the string-list converter instead, so the two
   * galleries use different text formats on disk and their values cannot be moved from one column
   * to the other.
   */
  private final MediaConverter __mediaConverter = new MediaConverter();

  /**
   * Shared by four columns: commercial_gallery, attributes, commercial_attributes and
   * documentation. Its from and to methods must stay inverse of each other, or a list written by
   * bind comes back different from every read method, and a change to its format affects all four
   * columns at once.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Serialises the per-house building progress list into the single building_progress column in
   * bind, and parses that text back into a list of HouseBuildingProgress in each read method.
   */
  private final HouseBuildingProgressTypeConverter __houseBuildingProgressTypeConverter = new HouseBuildingProgressTypeConverter();

  /**
   * Pairs fromVideoTranslations in bind with toVideoTranslations in the read methods for the
   * videoTranslations column; both directions use this one instance.
   */
  private final VideoTranslationTypeConverter __videoTranslationTypeConverter = new VideoTranslationTypeConverter();

  /**
   * Reusable DELETE statement for clear. Acquire and release must be paired on every call,
   * including failing ones, so that the compiled statement can be handed out again the next time
   * clear runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Wires the insertion adapter and the shared delete statement to the given database. Nothing is
   * sent to the database here: the SQL strings are asked for through createQuery when a statement
   * is first needed, so building this object does not require an open connection.
   */
  public OfferGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery supplies the insert SQL and whose bind maps one model
    // onto the placeholders of that SQL.
    this.__insertionAdapterOfOfferGroupModel = new EntityInsertionAdapter<OfferGroupModel>(__db) {
      @Override
      public String createQuery() {
        // Lists 35 columns and 35 placeholders, and bind fills placeholder n with the value meant
        // for the nth column, so both lists must keep the same order and the same length. OR
        // REPLACE means that a row clashing with a stored one on the primary key or a unique
        // constraint deletes the old row and inserts the new one, so re-writing a stored row
        // overwrites every column rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `Shop` (`id`,`shop_group`,`name`,`address`,`type`,`preview`,`commercial_preview`,`banner`,`client_banner`,`commercial_banner`,`gallery`,`commercial_gallery`,`price`,`lat`,`lon`,`attributes`,`commercial_attributes`,`district`,`presentation`,`commercialPresentation`,`default_image`,`commercial_default_image`,`building_progress`,`videoTranslations`,`airTour`,`preorderPhone`,`garageDefaultImage`,`pantryDefaultImage`,`documentation`,`nopriceStub`,`interactiveMap`,`subscriptionStartSales`,`subscriptionNewSales`,`sortPosition`,`realEstateIsEmpty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferGroupModel value) {
        // Position 1 is the id column, the one that read(String[]), getCityIdByOfferGroupId and
        // updateMinPrice match on.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The model's cityId is stored in the shop_group column. readByCityId, read(type, cityId)
        // and countBy filter on that column, and getCityIdByOfferGroupId returns it, so the
        // property and the column are one value under two names.
        if (value.getCityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        // The enum passes through the converter first and the null check is made on the
        // converter's result, so the type column holds NULL only when the converter maps the given
        // type, null or not, to null.
        final String _tmp = __offerGroupTypeConverter.fromOfferGroupType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Columns 6 to 10 are nullable strings copied unchanged; each commercial_ column sits
        // beside its regular counterpart and is handled the same way, so a null in one never
        // affects the other.
        if (value.getPreview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreview());
        }
        if (value.getCommercialPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommercialPreview());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBanner());
        }
        if (value.getClient_banner() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClient_banner());
        }
        if (value.getCommercialBanner() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCommercialBanner());
        }
        // The slides list is written to the gallery column as one string. A null result from the
        // converter stores NULL, and the read methods later hand that NULL straight back to
        // toMediaList, so what a model gets for an empty gallery depends entirely on that
        // converter.
        final String _tmp_1 = __mediaConverter.fromMediaList(value.getSlides());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // The commercial gallery is a list of plain strings, so it is stored through the
        // string-list converter rather than the Media converter used just above.
        final String _tmp_2 = __stringListConverter.fromStringList(value.getCommercialSlides());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Stored in the price column. A null Integer stays NULL, so reading it back gives null
        // rather than 0. A value such as 4500000 is widened to long here and read back with
        // getInt, which cannot lose anything because it started as an int.
        if (value.getMinApartmentPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMinApartmentPrice());
        }
        // Latitude and longitude are primitive floats on the model and have no null case. Widening
        // a float to double is exact and the read methods narrow back with getFloat, so a value
        // such as 55.75f returns as the same 55.75f.
        stmt.bindDouble(14, value.getLat());
        stmt.bindDouble(15, value.getLon());
        // Attributes and their commercial counterpart are separate lists written through the same
        // string-list converter into columns 16 and 17.
        final String _tmp_3 = __stringListConverter.fromStringList(value.getAttributes());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final String _tmp_4 = __stringListConverter.fromStringList(value.getCommercialAttributes());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // Columns 18 to 22, district, the two presentations and the two default images, are
        // nullable strings stored unchanged.
        if (value.getDistrict() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDistrict());
        }
        if (value.getPresentation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPresentation());
        }
        if (value.getCommercialPresentation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCommercialPresentation());
        }
        if (value.getDefaultImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDefaultImage());
        }
        if (value.getCommercialDefaultImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCommercialDefaultImage());
        }
        // Building progress, a list of HouseBuildingProgress, is collapsed into the single
        // building_progress column; the read side rebuilds it with toBuildingProgress.
        final String _tmp_5 = __houseBuildingProgressTypeConverter.fromBuildingProgress(value.getBuildingProgressListByHouse());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        // Video translations are serialised into one text column.
        final String _tmp_6 = __videoTranslationTypeConverter.fromVideoTranslations(value.getVideoTranslations());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        // Columns 25 to 31 are nullable strings except documentation at 29, which is a list and
        // the only one in this stretch that goes through a converter.
        if (value.getAirTour() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAirTour());
        }
        if (value.getPreorderPhone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPreorderPhone());
        }
        if (value.getGarageDefaultImage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGarageDefaultImage());
        }
        if (value.getPantryDefaultImage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPantryDefaultImage());
        }
        final String _tmp_7 = __stringListConverter.fromStringList(value.getDocumentation());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        if (value.getNopriceStub() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNopriceStub());
        }
        if (value.getInteractiveMap() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getInteractiveMap());
        }
        // SQLite has no boolean type, so the two subscription flags and realEstateIsEmpty are
        // stored as 1 for true and 0 for false. The read methods turn any non-zero value back into
        // true, so the round trip keeps each flag unchanged.
        final int _tmp_8 = value.getSubscriptionStartSales() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        final int _tmp_9 = value.getSubscriptionNewSales() ? 1 : 0;
        stmt.bindLong(33, _tmp_9);
        // sortPosition is a primitive int, so it is always bound and never NULL. None of the
        // SELECT statements in this class has an ORDER BY, so the order of rows in the returned
        // lists does not follow this column.
        stmt.bindLong(34, value.getSortPosition());
        final int _tmp_10 = value.getRealEstateIsEmpty() ? 1 : 0;
        stmt.bindLong(35, _tmp_10);
      }
    };
    // Shared statement for clear: its SQL is compiled once and then reused, with clear acquiring
    // it, running it and releasing it on each call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Shop is deleted whatever its type or shop_group.
        final String _query = "DELETE FROM Shop";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one unit. If any row fails to bind or insert, the exception skips
   * setTransactionSuccessful, endTransaction rolls back, and none of the list is stored. An empty
   * list commits a transaction that changes nothing.
   */
  @Override
  public void writeAll(final List<OfferGroupModel> shopList) {
    // Throws IllegalStateException when the calling thread carries the marker of a suspending Room
    // transaction while not itself inside a database transaction, that is, when this blocking call
    // is made from a coroutine context inherited from such a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per element in list order. Because of OR REPLACE, two
      // models in the same list that clash on a key leave only the later one stored.
      __insertionAdapterOfOfferGroupModel.insert(shopList);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; it commits only if setTransactionSuccessful was reached,
      // otherwise every insert made since beginTransaction is undone.
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's write body inside one transaction, so whatever database work it performs
   * commits or rolls back together. Unlike writeAll, this override adds only the transaction and
   * no coroutine-context check before it.
   */
  @Override
  public void write(final List<OfferGroupModel> shopList) {
    __db.beginTransaction();
    try {
      // The body lives in OfferGroupDao; if it throws, setTransactionSuccessful is skipped and the
      // finally block rolls its changes back.
      super.write(shopList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row in one transaction. The statement is acquired before the transaction begins
   * and released only after it ends, so it is held for the whole delete and still returned when
   * the delete or the commit throws.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed, which is discarded here; clearing
      // an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared slot for the next clear
      // call; skipping this would leave it marked as in use.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns every stored row, in whatever order SQLite yields them since there is no ORDER BY. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<OfferGroupModel> read() {
    final String _sql = "SELECT * FROM Shop";
    // The pooled query object is taken with zero arguments because this SQL has no placeholders;
    // the finally block gives it back to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without asking for the cursor to be copied;
    // the cursor is closed in the finally block even when a column lookup or a converter throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so the physical order of columns in the
      // table does not matter. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfCommercialPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_preview");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfClientBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "client_banner");
      final int _cursorIndexOfCommercialBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_banner");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
      final int _cursorIndexOfCommercialSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_gallery");
      final int _cursorIndexOfMinApartmentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfCommercialAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_attributes");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfCommercialPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialPresentation");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
      final int _cursorIndexOfCommercialDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_default_image");
      final int _cursorIndexOfBuildingProgressListByHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "building_progress");
      final int _cursorIndexOfVideoTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTranslations");
      final int _cursorIndexOfAirTour = CursorUtil.getColumnIndexOrThrow(_cursor, "airTour");
      final int _cursorIndexOfPreorderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderPhone");
      final int _cursorIndexOfGarageDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garageDefaultImage");
      final int _cursorIndexOfPantryDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pantryDefaultImage");
      final int _cursorIndexOfDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation");
      final int _cursorIndexOfNopriceStub = CursorUtil.getColumnIndexOrThrow(_cursor, "nopriceStub");
      final int _cursorIndexOfInteractiveMap = CursorUtil.getColumnIndexOrThrow(_cursor, "interactiveMap");
      final int _cursorIndexOfSubscriptionStartSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartSales");
      final int _cursorIndexOfSubscriptionNewSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionNewSales");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sortPosition");
      final int _cursorIndexOfRealEstateIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateIsEmpty");
      // getCount sizes the list up front so that adding rows never has to grow the backing array.
      final List<OfferGroupModel> _result = new ArrayList<OfferGroupModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and, on an empty
      // cursor, does not run at all.
      while(_cursor.moveToNext()) {
        final String _tmpId;
        // Every string column is checked with isNull before getString, so a stored NULL maps to a
        // Java null explicitly and reaches the model as such.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        // The type column is read as raw text first because it holds the converter's string, not
        // the enum itself.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final OfferGroupType _tmpType;
        // The enum is rebuilt from that text, or from null, by the same converter bind used, so
        // the two directions must agree on every value or a stored type comes back as a different
        // one.
        _tmpType = __offerGroupTypeConverter.toOfferGroupType(_tmp);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpCommercialPreview;
        if (_cursor.isNull(_cursorIndexOfCommercialPreview)) {
          _tmpCommercialPreview = null;
        } else {
          _tmpCommercialPreview = _cursor.getString(_cursorIndexOfCommercialPreview);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpClient_banner;
        if (_cursor.isNull(_cursorIndexOfClientBanner)) {
          _tmpClient_banner = null;
        } else {
          _tmpClient_banner = _cursor.getString(_cursorIndexOfClientBanner);
        }
        final String _tmpCommercialBanner;
        if (_cursor.isNull(_cursorIndexOfCommercialBanner)) {
          _tmpCommercialBanner = null;
        } else {
          _tmpCommercialBanner = _cursor.getString(_cursorIndexOfCommercialBanner);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSlides)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSlides);
        }
        final List<Media> _tmpSlides;
        // A NULL gallery reaches the Media converter as null; what the model receives in that case
        // is whatever toMediaList returns for null.
        _tmpSlides = __mediaConverter.toMediaList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommercialSlides)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommercialSlides);
        }
        final List<String> _tmpCommercialSlides;
        _tmpCommercialSlides = __stringListConverter.toStringList(_tmp_2);
        final Integer _tmpMinApartmentPrice;
        if (_cursor.isNull(_cursorIndexOfMinApartmentPrice)) {
          _tmpMinApartmentPrice = null;
        } else {
          // price is read into a nullable Integer: NULL stays null, and any other value comes back
          // through getInt.
          _tmpMinApartmentPrice = _cursor.getInt(_cursorIndexOfMinApartmentPrice);
        }
        final float _tmpLat;
        // lat and lon have no isNull check because the model keeps them as primitive floats, which
        // cannot hold null.
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLon;
        _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAttributes);
        }
        final List<String> _tmpAttributes;
        _tmpAttributes = __stringListConverter.toStringList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCommercialAttributes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCommercialAttributes);
        }
        final List<String> _tmpCommercialAttributes;
        _tmpCommercialAttributes = __stringListConverter.toStringList(_tmp_4);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpCommercialPresentation;
        if (_cursor.isNull(_cursorIndexOfCommercialPresentation)) {
          _tmpCommercialPresentation = null;
        } else {
          _tmpCommercialPresentation = _cursor.getString(_cursorIndexOfCommercialPresentation);
        }
        final String _tmpDefaultImage;
        if (_cursor.isNull(_cursorIndexOfDefaultImage)) {
          _tmpDefaultImage = null;
        } else {
          _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        }
        final String _tmpCommercialDefaultImage;
        if (_cursor.isNull(_cursorIndexOfCommercialDefaultImage)) {
          _tmpCommercialDefaultImage = null;
        } else {
          _tmpCommercialDefaultImage = _cursor.getString(_cursorIndexOfCommercialDefaultImage);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBuildingProgressListByHouse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBuildingProgressListByHouse);
        }
        final List<HouseBuildingProgress> _tmpBuildingProgressListByHouse;
        _tmpBuildingProgressListByHouse = __houseBuildingProgressTypeConverter.toBuildingProgress(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVideoTranslations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfVideoTranslations);
        }
        final List<VideoTranslation> _tmpVideoTranslations;
        _tmpVideoTranslations = __videoTranslationTypeConverter.toVideoTranslations(_tmp_6);
        final String _tmpAirTour;
        if (_cursor.isNull(_cursorIndexOfAirTour)) {
          _tmpAirTour = null;
        } else {
          _tmpAirTour = _cursor.getString(_cursorIndexOfAirTour);
        }
        final String _tmpPreorderPhone;
        if (_cursor.isNull(_cursorIndexOfPreorderPhone)) {
          _tmpPreorderPhone = null;
        } else {
          _tmpPreorderPhone = _cursor.getString(_cursorIndexOfPreorderPhone);
        }
        final String _tmpGarageDefaultImage;
        if (_cursor.isNull(_cursorIndexOfGarageDefaultImage)) {
          _tmpGarageDefaultImage = null;
        } else {
          _tmpGarageDefaultImage = _cursor.getString(_cursorIndexOfGarageDefaultImage);
        }
        final String _tmpPantryDefaultImage;
        if (_cursor.isNull(_cursorIndexOfPantryDefaultImage)) {
          _tmpPantryDefaultImage = null;
        } else {
          _tmpPantryDefaultImage = _cursor.getString(_cursorIndexOfPantryDefaultImage);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDocumentation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDocumentation);
        }
        final List<String> _tmpDocumentation;
        _tmpDocumentation = __stringListConverter.toStringList(_tmp_7);
        final String _tmpNopriceStub;
        if (_cursor.isNull(_cursorIndexOfNopriceStub)) {
          _tmpNopriceStub = null;
        } else {
          _tmpNopriceStub = _cursor.getString(_cursorIndexOfNopriceStub);
        }
        final String _tmpInteractiveMap;
        if (_cursor.isNull(_cursorIndexOfInteractiveMap)) {
          _tmpInteractiveMap = null;
        } else {
          _tmpInteractiveMap = _cursor.getString(_cursorIndexOfInteractiveMap);
        }
        final boolean _tmpSubscriptionStartSales;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSubscriptionStartSales);
        // Any non-zero integer reads as true: 1 gives true, 0 gives false, and a stray 2 would
        // also give true.
        _tmpSubscriptionStartSales = _tmp_8 != 0;
        final boolean _tmpSubscriptionNewSales;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscriptionNewSales);
        _tmpSubscriptionNewSales = _tmp_9 != 0;
        final int _tmpSortPosition;
        // sortPosition comes back as an int without a null check, matching the primitive that bind
        // always writes.
        _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        final boolean _tmpRealEstateIsEmpty;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRealEstateIsEmpty);
        _tmpRealEstateIsEmpty = _tmp_10 != 0;
        // Arguments follow the constructor's positional order. Many neighbours are plain Strings,
        // so swapping two of them would still compile while putting, say, the banner value into
        // the preview field; the order here must match the model's constructor.
        _result.add(new OfferGroupModel(_tmpId,_tmpCityId,_tmpName,_tmpAddress,_tmpType,_tmpPreview,_tmpCommercialPreview,_tmpBanner,_tmpClient_banner,_tmpCommercialBanner,_tmpSlides,_tmpCommercialSlides,_tmpMinApartmentPrice,_tmpLat,_tmpLon,_tmpAttributes,_tmpCommercialAttributes,_tmpDistrict,_tmpPresentation,_tmpCommercialPresentation,_tmpDefaultImage,_tmpCommercialDefaultImage,_tmpBuildingProgressListByHouse,_tmpVideoTranslations,_tmpAirTour,_tmpPreorderPhone,_tmpGarageDefaultImage,_tmpPantryDefaultImage,_tmpDocumentation,_tmpNopriceStub,_tmpInteractiveMap,_tmpSubscriptionStartSales,_tmpSubscriptionNewSales,_tmpSortPosition,_tmpRealEstateIsEmpty));
      }
      // The list is complete before the cursor closes, so callers receive plain objects that keep
      // no link to the cursor or the database.
      return _result;
    } finally {
      // Cursor and pooled statement are both released here on every path, including an exception
      // thrown by a converter halfway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose type column equals the given text exactly. The argument is raw text
   * rather than an OfferGroupType, so it must match what the type converter wrote. A null argument
   * binds NULL, and since type = NULL is never true in SQL, the result is then an empty list.
   */
  @Override
  public List<OfferGroupModel> read(final String type) {
    // One placeholder, so the pooled query is acquired with a count of one; that count must match
    // the number of ? marks in the SQL.
    final String _sql = "SELECT * FROM Shop WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // From here on rows are decoded as in read(): columns by name, a null check for each nullable
    // column, the converters, then the model constructor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfCommercialPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_preview");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfClientBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "client_banner");
      final int _cursorIndexOfCommercialBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_banner");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
      final int _cursorIndexOfCommercialSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_gallery");
      final int _cursorIndexOfMinApartmentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfCommercialAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_attributes");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfCommercialPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialPresentation");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
      final int _cursorIndexOfCommercialDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_default_image");
      final int _cursorIndexOfBuildingProgressListByHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "building_progress");
      final int _cursorIndexOfVideoTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTranslations");
      final int _cursorIndexOfAirTour = CursorUtil.getColumnIndexOrThrow(_cursor, "airTour");
      final int _cursorIndexOfPreorderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderPhone");
      final int _cursorIndexOfGarageDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garageDefaultImage");
      final int _cursorIndexOfPantryDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pantryDefaultImage");
      final int _cursorIndexOfDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation");
      final int _cursorIndexOfNopriceStub = CursorUtil.getColumnIndexOrThrow(_cursor, "nopriceStub");
      final int _cursorIndexOfInteractiveMap = CursorUtil.getColumnIndexOrThrow(_cursor, "interactiveMap");
      final int _cursorIndexOfSubscriptionStartSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartSales");
      final int _cursorIndexOfSubscriptionNewSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionNewSales");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sortPosition");
      final int _cursorIndexOfRealEstateIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateIsEmpty");
      final List<OfferGroupModel> _result = new ArrayList<OfferGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final OfferGroupType _tmpType;
        // The type is decoded from the column even though the filter already fixed its text, so
        // every model returned carries whatever enum the converter gives for that text.
        _tmpType = __offerGroupTypeConverter.toOfferGroupType(_tmp);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpCommercialPreview;
        if (_cursor.isNull(_cursorIndexOfCommercialPreview)) {
          _tmpCommercialPreview = null;
        } else {
          _tmpCommercialPreview = _cursor.getString(_cursorIndexOfCommercialPreview);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpClient_banner;
        if (_cursor.isNull(_cursorIndexOfClientBanner)) {
          _tmpClient_banner = null;
        } else {
          _tmpClient_banner = _cursor.getString(_cursorIndexOfClientBanner);
        }
        final String _tmpCommercialBanner;
        if (_cursor.isNull(_cursorIndexOfCommercialBanner)) {
          _tmpCommercialBanner = null;
        } else {
          _tmpCommercialBanner = _cursor.getString(_cursorIndexOfCommercialBanner);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSlides)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSlides);
        }
        final List<Media> _tmpSlides;
        _tmpSlides = __mediaConverter.toMediaList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommercialSlides)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommercialSlides);
        }
        final List<String> _tmpCommercialSlides;
        _tmpCommercialSlides = __stringListConverter.toStringList(_tmp_2);
        final Integer _tmpMinApartmentPrice;
        if (_cursor.isNull(_cursorIndexOfMinApartmentPrice)) {
          _tmpMinApartmentPrice = null;
        } else {
          _tmpMinApartmentPrice = _cursor.getInt(_cursorIndexOfMinApartmentPrice);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLon;
        _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAttributes);
        }
        final List<String> _tmpAttributes;
        _tmpAttributes = __stringListConverter.toStringList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCommercialAttributes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCommercialAttributes);
        }
        final List<String> _tmpCommercialAttributes;
        _tmpCommercialAttributes = __stringListConverter.toStringList(_tmp_4);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpCommercialPresentation;
        if (_cursor.isNull(_cursorIndexOfCommercialPresentation)) {
          _tmpCommercialPresentation = null;
        } else {
          _tmpCommercialPresentation = _cursor.getString(_cursorIndexOfCommercialPresentation);
        }
        final String _tmpDefaultImage;
        if (_cursor.isNull(_cursorIndexOfDefaultImage)) {
          _tmpDefaultImage = null;
        } else {
          _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        }
        final String _tmpCommercialDefaultImage;
        if (_cursor.isNull(_cursorIndexOfCommercialDefaultImage)) {
          _tmpCommercialDefaultImage = null;
        } else {
          _tmpCommercialDefaultImage = _cursor.getString(_cursorIndexOfCommercialDefaultImage);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBuildingProgressListByHouse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBuildingProgressListByHouse);
        }
        final List<HouseBuildingProgress> _tmpBuildingProgressListByHouse;
        _tmpBuildingProgressListByHouse = __houseBuildingProgressTypeConverter.toBuildingProgress(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVideoTranslations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfVideoTranslations);
        }
        final List<VideoTranslation> _tmpVideoTranslations;
        _tmpVideoTranslations = __videoTranslationTypeConverter.toVideoTranslations(_tmp_6);
        final String _tmpAirTour;
        if (_cursor.isNull(_cursorIndexOfAirTour)) {
          _tmpAirTour = null;
        } else {
          _tmpAirTour = _cursor.getString(_cursorIndexOfAirTour);
        }
        final String _tmpPreorderPhone;
        if (_cursor.isNull(_cursorIndexOfPreorderPhone)) {
          _tmpPreorderPhone = null;
        } else {
          _tmpPreorderPhone = _cursor.getString(_cursorIndexOfPreorderPhone);
        }
        final String _tmpGarageDefaultImage;
        if (_cursor.isNull(_cursorIndexOfGarageDefaultImage)) {
          _tmpGarageDefaultImage = null;
        } else {
          _tmpGarageDefaultImage = _cursor.getString(_cursorIndexOfGarageDefaultImage);
        }
        final String _tmpPantryDefaultImage;
        if (_cursor.isNull(_cursorIndexOfPantryDefaultImage)) {
          _tmpPantryDefaultImage = null;
        } else {
          _tmpPantryDefaultImage = _cursor.getString(_cursorIndexOfPantryDefaultImage);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDocumentation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDocumentation);
        }
        final List<String> _tmpDocumentation;
        _tmpDocumentation = __stringListConverter.toStringList(_tmp_7);
        final String _tmpNopriceStub;
        if (_cursor.isNull(_cursorIndexOfNopriceStub)) {
          _tmpNopriceStub = null;
        } else {
          _tmpNopriceStub = _cursor.getString(_cursorIndexOfNopriceStub);
        }
        final String _tmpInteractiveMap;
        if (_cursor.isNull(_cursorIndexOfInteractiveMap)) {
          _tmpInteractiveMap = null;
        } else {
          _tmpInteractiveMap = _cursor.getString(_cursorIndexOfInteractiveMap);
        }
        final boolean _tmpSubscriptionStartSales;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSubscriptionStartSales);
        _tmpSubscriptionStartSales = _tmp_8 != 0;
        final boolean _tmpSubscriptionNewSales;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscriptionNewSales);
        _tmpSubscriptionNewSales = _tmp_9 != 0;
        final int _tmpSortPosition;
        _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        final boolean _tmpRealEstateIsEmpty;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRealEstateIsEmpty);
        _tmpRealEstateIsEmpty = _tmp_10 != 0;
        _result.add(new OfferGroupModel(_tmpId,_tmpCityId,_tmpName,_tmpAddress,_tmpType,_tmpPreview,_tmpCommercialPreview,_tmpBanner,_tmpClient_banner,_tmpCommercialBanner,_tmpSlides,_tmpCommercialSlides,_tmpMinApartmentPrice,_tmpLat,_tmpLon,_tmpAttributes,_tmpCommercialAttributes,_tmpDistrict,_tmpPresentation,_tmpCommercialPresentation,_tmpDefaultImage,_tmpCommercialDefaultImage,_tmpBuildingProgressListByHouse,_tmpVideoTranslations,_tmpAirTour,_tmpPreorderPhone,_tmpGarageDefaultImage,_tmpPantryDefaultImage,_tmpDocumentation,_tmpNopriceStub,_tmpInteractiveMap,_tmpSubscriptionStartSales,_tmpSubscriptionNewSales,_tmpSortPosition,_tmpRealEstateIsEmpty));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows to rows matching both a type text and a shop_group value. A null in either argument
   * makes its comparison never true, so the list comes back empty.
   */
  @Override
  public List<OfferGroupModel> read(final String type, final String cityId) {
    final String _sql = "SELECT * FROM Shop WHERE type = ? AND shop_group = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Placeholder 2 is the shop_group condition; arguments are bound in the order their ? marks
    // appear in the SQL, type first.
    _argIndex = 2;
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfCommercialPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_preview");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfClientBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "client_banner");
      final int _cursorIndexOfCommercialBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_banner");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
      final int _cursorIndexOfCommercialSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_gallery");
      final int _cursorIndexOfMinApartmentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfCommercialAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_attributes");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfCommercialPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialPresentation");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
      final int _cursorIndexOfCommercialDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_default_image");
      final int _cursorIndexOfBuildingProgressListByHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "building_progress");
      final int _cursorIndexOfVideoTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTranslations");
      final int _cursorIndexOfAirTour = CursorUtil.getColumnIndexOrThrow(_cursor, "airTour");
      final int _cursorIndexOfPreorderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderPhone");
      final int _cursorIndexOfGarageDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garageDefaultImage");
      final int _cursorIndexOfPantryDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pantryDefaultImage");
      final int _cursorIndexOfDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation");
      final int _cursorIndexOfNopriceStub = CursorUtil.getColumnIndexOrThrow(_cursor, "nopriceStub");
      final int _cursorIndexOfInteractiveMap = CursorUtil.getColumnIndexOrThrow(_cursor, "interactiveMap");
      final int _cursorIndexOfSubscriptionStartSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartSales");
      final int _cursorIndexOfSubscriptionNewSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionNewSales");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sortPosition");
      final int _cursorIndexOfRealEstateIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateIsEmpty");
      final List<OfferGroupModel> _result = new ArrayList<OfferGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          // Every row that passes the filter has the same shop_group, so each model in this result
          // has a cityId equal to the argument.
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final OfferGroupType _tmpType;
        _tmpType = __offerGroupTypeConverter.toOfferGroupType(_tmp);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpCommercialPreview;
        if (_cursor.isNull(_cursorIndexOfCommercialPreview)) {
          _tmpCommercialPreview = null;
        } else {
          _tmpCommercialPreview = _cursor.getString(_cursorIndexOfCommercialPreview);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpClient_banner;
        if (_cursor.isNull(_cursorIndexOfClientBanner)) {
          _tmpClient_banner = null;
        } else {
          _tmpClient_banner = _cursor.getString(_cursorIndexOfClientBanner);
        }
        final String _tmpCommercialBanner;
        if (_cursor.isNull(_cursorIndexOfCommercialBanner)) {
          _tmpCommercialBanner = null;
        } else {
          _tmpCommercialBanner = _cursor.getString(_cursorIndexOfCommercialBanner);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSlides)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSlides);
        }
        final List<Media> _tmpSlides;
        _tmpSlides = __mediaConverter.toMediaList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommercialSlides)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommercialSlides);
        }
        final List<String> _tmpCommercialSlides;
        _tmpCommercialSlides = __stringListConverter.toStringList(_tmp_2);
        final Integer _tmpMinApartmentPrice;
        if (_cursor.isNull(_cursorIndexOfMinApartmentPrice)) {
          _tmpMinApartmentPrice = null;
        } else {
          _tmpMinApartmentPrice = _cursor.getInt(_cursorIndexOfMinApartmentPrice);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLon;
        _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAttributes);
        }
        final List<String> _tmpAttributes;
        _tmpAttributes = __stringListConverter.toStringList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCommercialAttributes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCommercialAttributes);
        }
        final List<String> _tmpCommercialAttributes;
        _tmpCommercialAttributes = __stringListConverter.toStringList(_tmp_4);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpCommercialPresentation;
        if (_cursor.isNull(_cursorIndexOfCommercialPresentation)) {
          _tmpCommercialPresentation = null;
        } else {
          _tmpCommercialPresentation = _cursor.getString(_cursorIndexOfCommercialPresentation);
        }
        final String _tmpDefaultImage;
        if (_cursor.isNull(_cursorIndexOfDefaultImage)) {
          _tmpDefaultImage = null;
        } else {
          _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        }
        final String _tmpCommercialDefaultImage;
        if (_cursor.isNull(_cursorIndexOfCommercialDefaultImage)) {
          _tmpCommercialDefaultImage = null;
        } else {
          _tmpCommercialDefaultImage = _cursor.getString(_cursorIndexOfCommercialDefaultImage);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBuildingProgressListByHouse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBuildingProgressListByHouse);
        }
        final List<HouseBuildingProgress> _tmpBuildingProgressListByHouse;
        _tmpBuildingProgressListByHouse = __houseBuildingProgressTypeConverter.toBuildingProgress(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVideoTranslations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfVideoTranslations);
        }
        final List<VideoTranslation> _tmpVideoTranslations;
        _tmpVideoTranslations = __videoTranslationTypeConverter.toVideoTranslations(_tmp_6);
        final String _tmpAirTour;
        if (_cursor.isNull(_cursorIndexOfAirTour)) {
          _tmpAirTour = null;
        } else {
          _tmpAirTour = _cursor.getString(_cursorIndexOfAirTour);
        }
        final String _tmpPreorderPhone;
        if (_cursor.isNull(_cursorIndexOfPreorderPhone)) {
          _tmpPreorderPhone = null;
        } else {
          _tmpPreorderPhone = _cursor.getString(_cursorIndexOfPreorderPhone);
        }
        final String _tmpGarageDefaultImage;
        if (_cursor.isNull(_cursorIndexOfGarageDefaultImage)) {
          _tmpGarageDefaultImage = null;
        } else {
          _tmpGarageDefaultImage = _cursor.getString(_cursorIndexOfGarageDefaultImage);
        }
        final String _tmpPantryDefaultImage;
        if (_cursor.isNull(_cursorIndexOfPantryDefaultImage)) {
          _tmpPantryDefaultImage = null;
        } else {
          _tmpPantryDefaultImage = _cursor.getString(_cursorIndexOfPantryDefaultImage);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDocumentation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDocumentation);
        }
        final List<String> _tmpDocumentation;
        _tmpDocumentation = __stringListConverter.toStringList(_tmp_7);
        final String _tmpNopriceStub;
        if (_cursor.isNull(_cursorIndexOfNopriceStub)) {
          _tmpNopriceStub = null;
        } else {
          _tmpNopriceStub = _cursor.getString(_cursorIndexOfNopriceStub);
        }
        final String _tmpInteractiveMap;
        if (_cursor.isNull(_cursorIndexOfInteractiveMap)) {
          _tmpInteractiveMap = null;
        } else {
          _tmpInteractiveMap = _cursor.getString(_cursorIndexOfInteractiveMap);
        }
        final boolean _tmpSubscriptionStartSales;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSubscriptionStartSales);
        _tmpSubscriptionStartSales = _tmp_8 != 0;
        final boolean _tmpSubscriptionNewSales;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscriptionNewSales);
        _tmpSubscriptionNewSales = _tmp_9 != 0;
        final int _tmpSortPosition;
        _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        final boolean _tmpRealEstateIsEmpty;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRealEstateIsEmpty);
        _tmpRealEstateIsEmpty = _tmp_10 != 0;
        _result.add(new OfferGroupModel(_tmpId,_tmpCityId,_tmpName,_tmpAddress,_tmpType,_tmpPreview,_tmpCommercialPreview,_tmpBanner,_tmpClient_banner,_tmpCommercialBanner,_tmpSlides,_tmpCommercialSlides,_tmpMinApartmentPrice,_tmpLat,_tmpLon,_tmpAttributes,_tmpCommercialAttributes,_tmpDistrict,_tmpPresentation,_tmpCommercialPresentation,_tmpDefaultImage,_tmpCommercialDefaultImage,_tmpBuildingProgressListByHouse,_tmpVideoTranslations,_tmpAirTour,_tmpPreorderPhone,_tmpGarageDefaultImage,_tmpPantryDefaultImage,_tmpDocumentation,_tmpNopriceStub,_tmpInteractiveMap,_tmpSubscriptionStartSales,_tmpSubscriptionNewSales,_tmpSortPosition,_tmpRealEstateIsEmpty));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the rows whose id is in the given array. A matching row appears once however often its
   * id is repeated, and ids with no row are simply absent, so the result can be shorter than the
   * array and does not follow its order.
   */
  @Override
  public List<OfferGroupModel> read(final String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Shop WHERE id IN (");
    // A null array fails here with NullPointerException before any SQL is built.
    final int _inputSize = ids.length;
    // Writes one ? per id, comma separated: for three ids the SQL becomes SELECT * FROM Shop WHERE
    // id IN (?,?,?). An empty array adds no marks, leaving IN () with zero arguments, which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind to positions 1 through n in array order. A null element binds NULL, which matches
    // no row because a NULL inside an IN list is never equal to an id.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The same RoomSQLiteQuery pool serves this variable-length SQL; the count passed to acquire,
    // not the string, decides how many argument slots the object holds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfCommercialPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_preview");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfClientBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "client_banner");
      final int _cursorIndexOfCommercialBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_banner");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
      final int _cursorIndexOfCommercialSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_gallery");
      final int _cursorIndexOfMinApartmentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfCommercialAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_attributes");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfCommercialPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialPresentation");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
      final int _cursorIndexOfCommercialDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_default_image");
      final int _cursorIndexOfBuildingProgressListByHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "building_progress");
      final int _cursorIndexOfVideoTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTranslations");
      final int _cursorIndexOfAirTour = CursorUtil.getColumnIndexOrThrow(_cursor, "airTour");
      final int _cursorIndexOfPreorderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderPhone");
      final int _cursorIndexOfGarageDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garageDefaultImage");
      final int _cursorIndexOfPantryDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pantryDefaultImage");
      final int _cursorIndexOfDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation");
      final int _cursorIndexOfNopriceStub = CursorUtil.getColumnIndexOrThrow(_cursor, "nopriceStub");
      final int _cursorIndexOfInteractiveMap = CursorUtil.getColumnIndexOrThrow(_cursor, "interactiveMap");
      final int _cursorIndexOfSubscriptionStartSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartSales");
      final int _cursorIndexOfSubscriptionNewSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionNewSales");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sortPosition");
      final int _cursorIndexOfRealEstateIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateIsEmpty");
      final List<OfferGroupModel> _result = new ArrayList<OfferGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final OfferGroupType _tmpType;
        _tmpType = __offerGroupTypeConverter.toOfferGroupType(_tmp);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpCommercialPreview;
        if (_cursor.isNull(_cursorIndexOfCommercialPreview)) {
          _tmpCommercialPreview = null;
        } else {
          _tmpCommercialPreview = _cursor.getString(_cursorIndexOfCommercialPreview);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpClient_banner;
        if (_cursor.isNull(_cursorIndexOfClientBanner)) {
          _tmpClient_banner = null;
        } else {
          _tmpClient_banner = _cursor.getString(_cursorIndexOfClientBanner);
        }
        final String _tmpCommercialBanner;
        if (_cursor.isNull(_cursorIndexOfCommercialBanner)) {
          _tmpCommercialBanner = null;
        } else {
          _tmpCommercialBanner = _cursor.getString(_cursorIndexOfCommercialBanner);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSlides)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSlides);
        }
        final List<Media> _tmpSlides;
        _tmpSlides = __mediaConverter.toMediaList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommercialSlides)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommercialSlides);
        }
        final List<String> _tmpCommercialSlides;
        _tmpCommercialSlides = __stringListConverter.toStringList(_tmp_2);
        final Integer _tmpMinApartmentPrice;
        if (_cursor.isNull(_cursorIndexOfMinApartmentPrice)) {
          _tmpMinApartmentPrice = null;
        } else {
          _tmpMinApartmentPrice = _cursor.getInt(_cursorIndexOfMinApartmentPrice);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLon;
        _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAttributes);
        }
        final List<String> _tmpAttributes;
        _tmpAttributes = __stringListConverter.toStringList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCommercialAttributes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCommercialAttributes);
        }
        final List<String> _tmpCommercialAttributes;
        _tmpCommercialAttributes = __stringListConverter.toStringList(_tmp_4);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpCommercialPresentation;
        if (_cursor.isNull(_cursorIndexOfCommercialPresentation)) {
          _tmpCommercialPresentation = null;
        } else {
          _tmpCommercialPresentation = _cursor.getString(_cursorIndexOfCommercialPresentation);
        }
        final String _tmpDefaultImage;
        if (_cursor.isNull(_cursorIndexOfDefaultImage)) {
          _tmpDefaultImage = null;
        } else {
          _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        }
        final String _tmpCommercialDefaultImage;
        if (_cursor.isNull(_cursorIndexOfCommercialDefaultImage)) {
          _tmpCommercialDefaultImage = null;
        } else {
          _tmpCommercialDefaultImage = _cursor.getString(_cursorIndexOfCommercialDefaultImage);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBuildingProgressListByHouse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBuildingProgressListByHouse);
        }
        final List<HouseBuildingProgress> _tmpBuildingProgressListByHouse;
        _tmpBuildingProgressListByHouse = __houseBuildingProgressTypeConverter.toBuildingProgress(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVideoTranslations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfVideoTranslations);
        }
        final List<VideoTranslation> _tmpVideoTranslations;
        _tmpVideoTranslations = __videoTranslationTypeConverter.toVideoTranslations(_tmp_6);
        final String _tmpAirTour;
        if (_cursor.isNull(_cursorIndexOfAirTour)) {
          _tmpAirTour = null;
        } else {
          _tmpAirTour = _cursor.getString(_cursorIndexOfAirTour);
        }
        final String _tmpPreorderPhone;
        if (_cursor.isNull(_cursorIndexOfPreorderPhone)) {
          _tmpPreorderPhone = null;
        } else {
          _tmpPreorderPhone = _cursor.getString(_cursorIndexOfPreorderPhone);
        }
        final String _tmpGarageDefaultImage;
        if (_cursor.isNull(_cursorIndexOfGarageDefaultImage)) {
          _tmpGarageDefaultImage = null;
        } else {
          _tmpGarageDefaultImage = _cursor.getString(_cursorIndexOfGarageDefaultImage);
        }
        final String _tmpPantryDefaultImage;
        if (_cursor.isNull(_cursorIndexOfPantryDefaultImage)) {
          _tmpPantryDefaultImage = null;
        } else {
          _tmpPantryDefaultImage = _cursor.getString(_cursorIndexOfPantryDefaultImage);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDocumentation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDocumentation);
        }
        final List<String> _tmpDocumentation;
        _tmpDocumentation = __stringListConverter.toStringList(_tmp_7);
        final String _tmpNopriceStub;
        if (_cursor.isNull(_cursorIndexOfNopriceStub)) {
          _tmpNopriceStub = null;
        } else {
          _tmpNopriceStub = _cursor.getString(_cursorIndexOfNopriceStub);
        }
        final String _tmpInteractiveMap;
        if (_cursor.isNull(_cursorIndexOfInteractiveMap)) {
          _tmpInteractiveMap = null;
        } else {
          _tmpInteractiveMap = _cursor.getString(_cursorIndexOfInteractiveMap);
        }
        final boolean _tmpSubscriptionStartSales;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSubscriptionStartSales);
        _tmpSubscriptionStartSales = _tmp_8 != 0;
        final boolean _tmpSubscriptionNewSales;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscriptionNewSales);
        _tmpSubscriptionNewSales = _tmp_9 != 0;
        final int _tmpSortPosition;
        _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        final boolean _tmpRealEstateIsEmpty;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRealEstateIsEmpty);
        _tmpRealEstateIsEmpty = _tmp_10 != 0;
        _result.add(new OfferGroupModel(_tmpId,_tmpCityId,_tmpName,_tmpAddress,_tmpType,_tmpPreview,_tmpCommercialPreview,_tmpBanner,_tmpClient_banner,_tmpCommercialBanner,_tmpSlides,_tmpCommercialSlides,_tmpMinApartmentPrice,_tmpLat,_tmpLon,_tmpAttributes,_tmpCommercialAttributes,_tmpDistrict,_tmpPresentation,_tmpCommercialPresentation,_tmpDefaultImage,_tmpCommercialDefaultImage,_tmpBuildingProgressListByHouse,_tmpVideoTranslations,_tmpAirTour,_tmpPreorderPhone,_tmpGarageDefaultImage,_tmpPantryDefaultImage,_tmpDocumentation,_tmpNopriceStub,_tmpInteractiveMap,_tmpSubscriptionStartSales,_tmpSubscriptionNewSales,_tmpSortPosition,_tmpRealEstateIsEmpty));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shop_group value of the row with the given id, or null. Null comes back both when
   * no row has that id and when the row exists with a NULL shop_group, so callers cannot tell the
   * two cases apart from the result.
   */
  @Override
  public String getCityIdByOfferGroupId(final String offerGroupId) {
    // Only one column is selected, which is why the value is read at index 0 instead of being
    // looked up by name.
    final String _sql = "SELECT shop_group FROM Shop WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty result; if more than one row shared the id, only the
      // first one SQLite returns would be used.
      if(_cursor.moveToFirst()) {
        // The isNull check separates a row that exists with a NULL shop_group from one holding
        // text; both the NULL case and a missing row end in null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows matching both the type text and the shop_group value without loading them. A null
   * in either argument never matches, so the count is then 0.
   */
  @Override
  public int countBy(final String type, final String cityId) {
    final String _sql = "SELECT COUNT(*) FROM Shop WHERE type = ? AND shop_group = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when nothing matches, so a non-matching pair still
      // reads 0 here; the else branch covers a cursor with no row and answers 0 as well.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose shop_group equals cityId, across all types. A null cityId binds NULL
   * and matches nothing, and an unknown cityId leaves the cursor empty, so both give an empty
   * list.
   */
  @Override
  public List<OfferGroupModel> readByCityId(final String cityId) {
    final String _sql = "SELECT * FROM Shop WHERE shop_group = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // shop_group is read into the cityId slot of the model; the column and the property carry
      // different names, and this lookup, repeated in each read method, together with position 2
      // in bind, is what ties them together.
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfCommercialPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_preview");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfClientBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "client_banner");
      final int _cursorIndexOfCommercialBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_banner");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
      final int _cursorIndexOfCommercialSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_gallery");
      final int _cursorIndexOfMinApartmentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfCommercialAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_attributes");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfCommercialPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialPresentation");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
      final int _cursorIndexOfCommercialDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial_default_image");
      final int _cursorIndexOfBuildingProgressListByHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "building_progress");
      final int _cursorIndexOfVideoTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTranslations");
      final int _cursorIndexOfAirTour = CursorUtil.getColumnIndexOrThrow(_cursor, "airTour");
      final int _cursorIndexOfPreorderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "preorderPhone");
      final int _cursorIndexOfGarageDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garageDefaultImage");
      final int _cursorIndexOfPantryDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pantryDefaultImage");
      final int _cursorIndexOfDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation");
      final int _cursorIndexOfNopriceStub = CursorUtil.getColumnIndexOrThrow(_cursor, "nopriceStub");
      final int _cursorIndexOfInteractiveMap = CursorUtil.getColumnIndexOrThrow(_cursor, "interactiveMap");
      final int _cursorIndexOfSubscriptionStartSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartSales");
      final int _cursorIndexOfSubscriptionNewSales = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionNewSales");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sortPosition");
      final int _cursorIndexOfRealEstateIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "realEstateIsEmpty");
      final List<OfferGroupModel> _result = new ArrayList<OfferGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final OfferGroupType _tmpType;
        _tmpType = __offerGroupTypeConverter.toOfferGroupType(_tmp);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpCommercialPreview;
        if (_cursor.isNull(_cursorIndexOfCommercialPreview)) {
          _tmpCommercialPreview = null;
        } else {
          _tmpCommercialPreview = _cursor.getString(_cursorIndexOfCommercialPreview);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpClient_banner;
        if (_cursor.isNull(_cursorIndexOfClientBanner)) {
          _tmpClient_banner = null;
        } else {
          _tmpClient_banner = _cursor.getString(_cursorIndexOfClientBanner);
        }
        final String _tmpCommercialBanner;
        if (_cursor.isNull(_cursorIndexOfCommercialBanner)) {
          _tmpCommercialBanner = null;
        } else {
          _tmpCommercialBanner = _cursor.getString(_cursorIndexOfCommercialBanner);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSlides)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSlides);
        }
        final List<Media> _tmpSlides;
        _tmpSlides = __mediaConverter.toMediaList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommercialSlides)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommercialSlides);
        }
        final List<String> _tmpCommercialSlides;
        _tmpCommercialSlides = __stringListConverter.toStringList(_tmp_2);
        final Integer _tmpMinApartmentPrice;
        if (_cursor.isNull(_cursorIndexOfMinApartmentPrice)) {
          _tmpMinApartmentPrice = null;
        } else {
          _tmpMinApartmentPrice = _cursor.getInt(_cursorIndexOfMinApartmentPrice);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLon;
        _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAttributes);
        }
        final List<String> _tmpAttributes;
        _tmpAttributes = __stringListConverter.toStringList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCommercialAttributes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCommercialAttributes);
        }
        final List<String> _tmpCommercialAttributes;
        _tmpCommercialAttributes = __stringListConverter.toStringList(_tmp_4);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpCommercialPresentation;
        if (_cursor.isNull(_cursorIndexOfCommercialPresentation)) {
          _tmpCommercialPresentation = null;
        } else {
          _tmpCommercialPresentation = _cursor.getString(_cursorIndexOfCommercialPresentation);
        }
        final String _tmpDefaultImage;
        if (_cursor.isNull(_cursorIndexOfDefaultImage)) {
          _tmpDefaultImage = null;
        } else {
          _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        }
        final String _tmpCommercialDefaultImage;
        if (_cursor.isNull(_cursorIndexOfCommercialDefaultImage)) {
          _tmpCommercialDefaultImage = null;
        } else {
          _tmpCommercialDefaultImage = _cursor.getString(_cursorIndexOfCommercialDefaultImage);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBuildingProgressListByHouse)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBuildingProgressListByHouse);
        }
        final List<HouseBuildingProgress> _tmpBuildingProgressListByHouse;
        _tmpBuildingProgressListByHouse = __houseBuildingProgressTypeConverter.toBuildingProgress(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVideoTranslations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfVideoTranslations);
        }
        final List<VideoTranslation> _tmpVideoTranslations;
        _tmpVideoTranslations = __videoTranslationTypeConverter.toVideoTranslations(_tmp_6);
        final String _tmpAirTour;
        if (_cursor.isNull(_cursorIndexOfAirTour)) {
          _tmpAirTour = null;
        } else {
          _tmpAirTour = _cursor.getString(_cursorIndexOfAirTour);
        }
        final String _tmpPreorderPhone;
        if (_cursor.isNull(_cursorIndexOfPreorderPhone)) {
          _tmpPreorderPhone = null;
        } else {
          _tmpPreorderPhone = _cursor.getString(_cursorIndexOfPreorderPhone);
        }
        final String _tmpGarageDefaultImage;
        if (_cursor.isNull(_cursorIndexOfGarageDefaultImage)) {
          _tmpGarageDefaultImage = null;
        } else {
          _tmpGarageDefaultImage = _cursor.getString(_cursorIndexOfGarageDefaultImage);
        }
        final String _tmpPantryDefaultImage;
        if (_cursor.isNull(_cursorIndexOfPantryDefaultImage)) {
          _tmpPantryDefaultImage = null;
        } else {
          _tmpPantryDefaultImage = _cursor.getString(_cursorIndexOfPantryDefaultImage);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDocumentation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDocumentation);
        }
        final List<String> _tmpDocumentation;
        _tmpDocumentation = __stringListConverter.toStringList(_tmp_7);
        final String _tmpNopriceStub;
        if (_cursor.isNull(_cursorIndexOfNopriceStub)) {
          _tmpNopriceStub = null;
        } else {
          _tmpNopriceStub = _cursor.getString(_cursorIndexOfNopriceStub);
        }
        final String _tmpInteractiveMap;
        if (_cursor.isNull(_cursorIndexOfInteractiveMap)) {
          _tmpInteractiveMap = null;
        } else {
          _tmpInteractiveMap = _cursor.getString(_cursorIndexOfInteractiveMap);
        }
        final boolean _tmpSubscriptionStartSales;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSubscriptionStartSales);
        _tmpSubscriptionStartSales = _tmp_8 != 0;
        final boolean _tmpSubscriptionNewSales;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscriptionNewSales);
        _tmpSubscriptionNewSales = _tmp_9 != 0;
        final int _tmpSortPosition;
        _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        final boolean _tmpRealEstateIsEmpty;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRealEstateIsEmpty);
        _tmpRealEstateIsEmpty = _tmp_10 != 0;
        _result.add(new OfferGroupModel(_tmpId,_tmpCityId,_tmpName,_tmpAddress,_tmpType,_tmpPreview,_tmpCommercialPreview,_tmpBanner,_tmpClient_banner,_tmpCommercialBanner,_tmpSlides,_tmpCommercialSlides,_tmpMinApartmentPrice,_tmpLat,_tmpLon,_tmpAttributes,_tmpCommercialAttributes,_tmpDistrict,_tmpPresentation,_tmpCommercialPresentation,_tmpDefaultImage,_tmpCommercialDefaultImage,_tmpBuildingProgressListByHouse,_tmpVideoTranslations,_tmpAirTour,_tmpPreorderPhone,_tmpGarageDefaultImage,_tmpPantryDefaultImage,_tmpDocumentation,_tmpNopriceStub,_tmpInteractiveMap,_tmpSubscriptionStartSales,_tmpSubscriptionNewSales,_tmpSortPosition,_tmpRealEstateIsEmpty));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets price to one value on every row whose id is in the list, in one transaction. Ids with no
   * row are skipped without error, and an empty list produces IN (), which changes nothing.
   */
  @Override
  public void updateMinPrice(final List<String> ids, final int minApartmentPrice) {
    // The coroutine-context check runs before any SQL is built, so a call from the wrong context
    // fails without compiling anything.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table is written here as shop in lower case; SQLite matches table names without regard
    // to case, so the update still targets Shop.
    _stringBuilder.append("UPDATE shop SET price =");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // A null list fails here with NullPointerException before the statement is compiled.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the list length, so it is compiled afresh on each call instead of being
    // held in a shared statement like the one clear uses.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholder 1 is the price and ids start at placeholder 2: for ids [a, b] and price 4500000
    // the bindings are 1 = 4500000, 2 = a, 3 = b.
    _stmt.bindLong(_argIndex, minApartmentPrice);
    _argIndex = 2;
    // Ids are bound in the list's own iteration order; a null element binds NULL and updates no
    // row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after all binding is done, so a bind failure leaves the database
    // untouched; a failure during the update itself is rolled back by endTransaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, but the method is void and the
      // count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists converters that must be supplied to this DAO from outside. It is empty because every
   * converter the class uses is created directly in its own field initialisers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
