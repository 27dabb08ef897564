/*
 * Implements the abstract cache database on top of Room's runtime. It builds the SQLite open
 * helper, creates, drops and validates eight tables, tracks writes to them, and hands out the
 * DAOs. Opening goes through the delegate inside createOpenHelper: createAllTables runs on a fresh
 * file, onValidateSchema compares the live schema with the expected one after creation or
 * migration, and onOpen stores the handle and starts the invalidation tracker before user
 * callbacks run. Four places must name the same tables and columns: the DDL in createAllTables,
 * the expectations in onValidateSchema, the table list in createInvalidationTracker and the DELETE
 * list in clearAllTables. Each DAO is created lazily, at most once per database object, and
 * receives this database.
 */
package ru.syneren.talan.data.database.talan_cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao;
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao_Impl;
import ru.syneren.talan.data.database.talan_cache.air_tour.Tour3DDao;
import ru.syneren.talan.data.database.talan_cache.air_tour.Tour3DDao_Impl;
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao;
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao_Impl;
import ru.syneren.talan.data.database.talan_cache.attrubutes.AttributeDao;
import ru.syneren.talan.data.database.talan_cache.attrubutes.AttributeDao_Impl;
import ru.syneren.talan.data.database.talan_cache.city.CityDao;
import ru.syneren.talan.data.database.talan_cache.city.CityDao_Impl;
import ru.syneren.talan.data.database.talan_cache.realEstate.RealEstateDao;
import ru.syneren.talan.data.database.talan_cache.realEstate.RealEstateDao_Impl;
import ru.syneren.talan.data.database.talan_cache.shops.OfferGroupDao;
import ru.syneren.talan.data.database.talan_cache.shops.OfferGroupDao_Impl;
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao_Impl;

public final class CacheDb_Impl extends CacheDb {
  /**
   * Each DAO field starts null and is filled by its accessor. Volatile makes a fully constructed
   * DAO visible to threads that read the field on the lock-free fast path of the double-checked
   * locking below.
   */
  private volatile RoomStoriesDao _roomStoriesDao;

  private volatile CityDao _cityDao;

  private volatile OfferGroupDao _offerGroupDao;

  private volatile RealEstateDao _realEstateDao;

  private volatile AttributeDao _attributeDao;

  private volatile ApartmentViewsDao _apartmentViewsDao;

  private volatile AgencyAwardOffersDao _agencyAwardOffersDao;

  private volatile Tour3DDao _tour3DDao;

  /**
   * Room calls this to build the helper that owns the SQLite file. The RoomOpenHelper callback
   * wraps the delegate defined inline. The configuration supplies the context and file name, and
   * the factory from the builder creates the concrete helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 22. The first string passed after the delegate is the
    // identity hash, the same value createAllTables writes into room_master_table. RoomOpenHelper
    // compares the stored hash with it on open to detect a schema that changed without a version
    // bump. The second string is the alternate hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps each statement harmless if
      // the table is already there. Every column type and NOT NULL flag here must agree with the
      // TableInfo expectations in onValidateSchema, or the first open after creation fails
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the TEXT primary key. The only nullable City columns are location, mainManager,
        // secondaryManager and guaranteeEmail, matching the notNull false flags checked later.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `real_estate_keys` TEXT NOT NULL, `weight` INTEGER NOT NULL, `location` TEXT, `manager_email` TEXT NOT NULL, `manager_name` TEXT NOT NULL, `manager_photo` TEXT NOT NULL, `manager_phone` TEXT NOT NULL, `commission_new` REAL NOT NULL, `commission_second` REAL NOT NULL, `commission_commercial` REAL NOT NULL, `commission_house` REAL NOT NULL, `site` TEXT NOT NULL, `office_email` TEXT NOT NULL, `mainManager` TEXT, `secondaryManager` TEXT, `client_phone` TEXT NOT NULL, `client_viber` TEXT NOT NULL, `client_telegram` TEXT NOT NULL, `client_whatsapp` TEXT NOT NULL, `client_email` TEXT NOT NULL, `guaranteeEmail` TEXT, PRIMARY KEY(`id`))");
        // Shop has 35 columns, and nine of them are nullable. price is the only nullable INTEGER;
        // the four INTEGER columns at the end are NOT NULL, so inserts must always supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shop` (`id` TEXT NOT NULL, `shop_group` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT, `type` TEXT NOT NULL, `preview` TEXT NOT NULL, `commercial_preview` TEXT NOT NULL, `banner` TEXT NOT NULL, `client_banner` TEXT, `commercial_banner` TEXT NOT NULL, `gallery` TEXT NOT NULL, `commercial_gallery` TEXT NOT NULL, `price` INTEGER, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `attributes` TEXT NOT NULL, `commercial_attributes` TEXT NOT NULL, `district` TEXT NOT NULL, `presentation` TEXT, `commercialPresentation` TEXT NOT NULL, `default_image` TEXT NOT NULL, `commercial_default_image` TEXT NOT NULL, `building_progress` TEXT NOT NULL, `videoTranslations` TEXT NOT NULL, `airTour` TEXT, `preorderPhone` TEXT NOT NULL, `garageDefaultImage` TEXT, `pantryDefaultImage` TEXT, `documentation` TEXT NOT NULL, `nopriceStub` TEXT, `interactiveMap` TEXT, `subscriptionStartSales` INTEGER NOT NULL, `subscriptionNewSales` INTEGER NOT NULL, `sortPosition` INTEGER NOT NULL, `realEstateIsEmpty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RealEstate` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `weight` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `infoSystem` (`id` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The single column is also the primary key, so a slideId can be stored only once; a
        // second insert of the same id conflicts instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_slides` (`slideId` TEXT NOT NULL, PRIMARY KEY(`slideId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgencyAwardOffersEntity` (`id` TEXT NOT NULL, `offerGuid` TEXT NOT NULL, `awardPercent` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by apartmentId, so each apartment holds at most one count row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApartmentViews` (`apartmentId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`apartmentId`))");
        // The first four columns are required; offerModelId, offerGroupId, block, section and
        // floor may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tour3DItem` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `offerModelId` TEXT, `offerGroupId` TEXT, `block` INTEGER, `section` INTEGER, `floor` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is created alongside the entity tables, so a new file always
        // holds a stored hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second row. The string equals the
        // identity hash handed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70945f77565d57c2bc9cf8ecf0f9a15e')");
      }

      // Room calls this when it rebuilds the schema instead of migrating. It drops the eight
      // entity tables but not room_master_table, then tells each registered callback through
      // onDestructiveMigration, after the tables are already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `City`");
        _db.execSQL("DROP TABLE IF EXISTS `Shop`");
        _db.execSQL("DROP TABLE IF EXISTS `RealEstate`");
        _db.execSQL("DROP TABLE IF EXISTS `infoSystem`");
        _db.execSQL("DROP TABLE IF EXISTS `viewed_slides`");
        _db.execSQL("DROP TABLE IF EXISTS `AgencyAwardOffersEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ApartmentViews`");
        _db.execSQL("DROP TABLE IF EXISTS `Tour3DItem`");
        // The guard skips notification when mCallbacks is null. The loop caches the size and
        // indexes the list directly rather than using an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Follows createAllTables on a fresh file and forwards the creation event to each registered
      // callback with the same connection.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters. mDatabase is assigned and the invalidation tracker is initialised on
      // this connection before any callback runs. Work a callback's onOpen starts therefore meets
      // an assigned handle and a ready tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the triggers Room uses to keep FTS tables in sync, so
      // migration steps can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Proves the file matches the entities. For each table it builds the expected TableInfo,
      // reads the live one with TableInfo.read, and compares them. Checking stops at the first
      // mismatch and returns a failed result whose message names the table, its entity class and
      // both schemas. RoomOpenHelper then refuses to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count, 24 for City. Each Column takes the
        // name, SQL type, notNull, primary key position, default value and origin. The key
        // position is 1 for the single-column key id and 0 for every other column. The default is
        // null because the DDL declares no DEFAULT.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(24);
        _columnsCity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("real_estate_keys", new TableInfo.Column("real_estate_keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("manager_email", new TableInfo.Column("manager_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("manager_name", new TableInfo.Column("manager_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("manager_photo", new TableInfo.Column("manager_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("manager_phone", new TableInfo.Column("manager_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("commission_new", new TableInfo.Column("commission_new", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("commission_second", new TableInfo.Column("commission_second", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("commission_commercial", new TableInfo.Column("commission_commercial", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("commission_house", new TableInfo.Column("commission_house", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("site", new TableInfo.Column("site", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("office_email", new TableInfo.Column("office_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("mainManager", new TableInfo.Column("mainManager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("secondaryManager", new TableInfo.Column("secondaryManager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("client_phone", new TableInfo.Column("client_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("client_viber", new TableInfo.Column("client_viber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("client_telegram", new TableInfo.Column("client_telegram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("client_whatsapp", new TableInfo.Column("client_whatsapp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("client_email", new TableInfo.Column("client_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("guaranteeEmail", new TableInfo.Column("guaranteeEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. A foreign key or index present on the live
        // table therefore makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        // TableInfo.read asks SQLite for the table's actual columns, keys and indices. For a table
        // that does not exist, the result has no columns and cannot equal the expectation.
        final TableInfo _existingCity = TableInfo.read(_db, "City");
        // Example: if a live City table declared location NOT NULL, its column would carry notNull
        // true against the expected false. equals would then be false, and the message would show
        // both definitions side by side.
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "City(ru.syneren.talan.entity.CityModel).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Same pattern for Shop with 35 columns. Columns are keyed by name in a map, so the order
        // of the put calls does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsShop = new HashMap<String, TableInfo.Column>(35);
        _columnsShop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("shop_group", new TableInfo.Column("shop_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("commercial_preview", new TableInfo.Column("commercial_preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("client_banner", new TableInfo.Column("client_banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("commercial_banner", new TableInfo.Column("commercial_banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("gallery", new TableInfo.Column("gallery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("commercial_gallery", new TableInfo.Column("commercial_gallery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("commercial_attributes", new TableInfo.Column("commercial_attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("presentation", new TableInfo.Column("presentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("commercialPresentation", new TableInfo.Column("commercialPresentation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("default_image", new TableInfo.Column("default_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("commercial_default_image", new TableInfo.Column("commercial_default_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("building_progress", new TableInfo.Column("building_progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("videoTranslations", new TableInfo.Column("videoTranslations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("airTour", new TableInfo.Column("airTour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("preorderPhone", new TableInfo.Column("preorderPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("garageDefaultImage", new TableInfo.Column("garageDefaultImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("pantryDefaultImage", new TableInfo.Column("pantryDefaultImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("documentation", new TableInfo.Column("documentation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("nopriceStub", new TableInfo.Column("nopriceStub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("interactiveMap", new TableInfo.Column("interactiveMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("subscriptionStartSales", new TableInfo.Column("subscriptionStartSales", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("subscriptionNewSales", new TableInfo.Column("subscriptionNewSales", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("sortPosition", new TableInfo.Column("sortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("realEstateIsEmpty", new TableInfo.Column("realEstateIsEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShop = new TableInfo("Shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final TableInfo _existingShop = TableInfo.read(_db, "Shop");
        if (!_infoShop.equals(_existingShop)) {
          return new RoomOpenHelper.ValidationResult(false, "Shop(ru.syneren.talan.entity.OfferGroupModel).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        // RealEstate and the five tables after it are checked in the same order as
        // createAllTables. When several tables differ, only the earliest one in that order is
        // reported.
        final HashMap<String, TableInfo.Column> _columnsRealEstate = new HashMap<String, TableInfo.Column>(4);
        _columnsRealEstate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealEstate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealEstate.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealEstate.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealEstate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealEstate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealEstate = new TableInfo("RealEstate", _columnsRealEstate, _foreignKeysRealEstate, _indicesRealEstate);
        final TableInfo _existingRealEstate = TableInfo.read(_db, "RealEstate");
        if (!_infoRealEstate.equals(_existingRealEstate)) {
          return new RoomOpenHelper.ValidationResult(false, "RealEstate(ru.syneren.talan.entity.RealEstateModel).\n"
                  + " Expected:\n" + _infoRealEstate + "\n"
                  + " Found:\n" + _existingRealEstate);
        }
        // All three infoSystem columns are required text, and id holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsInfoSystem = new HashMap<String, TableInfo.Column>(3);
        _columnsInfoSystem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoSystem.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoSystem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoSystem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoSystem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoSystem = new TableInfo("infoSystem", _columnsInfoSystem, _foreignKeysInfoSystem, _indicesInfoSystem);
        final TableInfo _existingInfoSystem = TableInfo.read(_db, "infoSystem");
        if (!_infoInfoSystem.equals(_existingInfoSystem)) {
          return new RoomOpenHelper.ValidationResult(false, "infoSystem(ru.syneren.talan.entity.AttributeModel).\n"
                  + " Expected:\n" + _infoInfoSystem + "\n"
                  + " Found:\n" + _existingInfoSystem);
        }
        // The lone slideId column is both required and the primary key at position 1, mirroring
        // the DDL.
        final HashMap<String, TableInfo.Column> _columnsViewedSlides = new HashMap<String, TableInfo.Column>(1);
        _columnsViewedSlides.put("slideId", new TableInfo.Column("slideId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewedSlides = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewedSlides = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewedSlides = new TableInfo("viewed_slides", _columnsViewedSlides, _foreignKeysViewedSlides, _indicesViewedSlides);
        final TableInfo _existingViewedSlides = TableInfo.read(_db, "viewed_slides");
        if (!_infoViewedSlides.equals(_existingViewedSlides)) {
          return new RoomOpenHelper.ValidationResult(false, "viewed_slides(ru.syneren.talan.data.database.talan_cache.stories.StorySlidesDTO).\n"
                  + " Expected:\n" + _infoViewedSlides + "\n"
                  + " Found:\n" + _existingViewedSlides);
        }
        // awardPercent is expected as TEXT, not REAL. A live table declaring it numeric would
        // report a type mismatch here.
        final HashMap<String, TableInfo.Column> _columnsAgencyAwardOffersEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAgencyAwardOffersEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgencyAwardOffersEntity.put("offerGuid", new TableInfo.Column("offerGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgencyAwardOffersEntity.put("awardPercent", new TableInfo.Column("awardPercent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgencyAwardOffersEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgencyAwardOffersEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgencyAwardOffersEntity = new TableInfo("AgencyAwardOffersEntity", _columnsAgencyAwardOffersEntity, _foreignKeysAgencyAwardOffersEntity, _indicesAgencyAwardOffersEntity);
        final TableInfo _existingAgencyAwardOffersEntity = TableInfo.read(_db, "AgencyAwardOffersEntity");
        if (!_infoAgencyAwardOffersEntity.equals(_existingAgencyAwardOffersEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgencyAwardOffersEntity(ru.syneren.talan.entity.agency.AgencyAwardOffersEntity).\n"
                  + " Expected:\n" + _infoAgencyAwardOffersEntity + "\n"
                  + " Found:\n" + _existingAgencyAwardOffersEntity);
        }
        // count is checked as a NOT NULL INTEGER keyed by apartmentId, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsApartmentViews = new HashMap<String, TableInfo.Column>(2);
        _columnsApartmentViews.put("apartmentId", new TableInfo.Column("apartmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApartmentViews.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApartmentViews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApartmentViews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApartmentViews = new TableInfo("ApartmentViews", _columnsApartmentViews, _foreignKeysApartmentViews, _indicesApartmentViews);
        final TableInfo _existingApartmentViews = TableInfo.read(_db, "ApartmentViews");
        if (!_infoApartmentViews.equals(_existingApartmentViews)) {
          return new RoomOpenHelper.ValidationResult(false, "ApartmentViews(ru.syneren.talan.entity.ApartmentViews).\n"
                  + " Expected:\n" + _infoApartmentViews + "\n"
                  + " Found:\n" + _existingApartmentViews);
        }
        // Five of the nine columns are expected nullable. A live table with block, section or
        // floor declared NOT NULL would fail this check.
        final HashMap<String, TableInfo.Column> _columnsTour3DItem = new HashMap<String, TableInfo.Column>(9);
        _columnsTour3DItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("offerModelId", new TableInfo.Column("offerModelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("offerGroupId", new TableInfo.Column("offerGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("block", new TableInfo.Column("block", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("section", new TableInfo.Column("section", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour3DItem.put("floor", new TableInfo.Column("floor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTour3DItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTour3DItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTour3DItem = new TableInfo("Tour3DItem", _columnsTour3DItem, _foreignKeysTour3DItem, _indicesTour3DItem);
        final TableInfo _existingTour3DItem = TableInfo.read(_db, "Tour3DItem");
        if (!_infoTour3DItem.equals(_existingTour3DItem)) {
          return new RoomOpenHelper.ValidationResult(false, "Tour3DItem(ru.syneren.talan.entity.offer.Tour3DItem).\n"
                  + " Expected:\n" + _infoTour3DItem + "\n"
                  + " Found:\n" + _existingTour3DItem);
        }
        // Reached only when all eight tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70945f77565d57c2bc9cf8ecf0f9a15e", "325f18ccfddba1eae5a0ff93e7fa083d");
    // The helper configuration carries the context and file name from the Room configuration and
    // installs the RoomOpenHelper callback. That callback routes create, upgrade and open events
    // to the delegate above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so another SQLite implementation can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists all eight tables, so observers of queries on any of them are notified after writes.
   * There are no FTS shadow tables and no views, hence the two empty maps. A new entity table must
   * be added here as well as to the DDL, or its observers never fire.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "City","Shop","RealEstate","infoSystem","viewed_slides","AgencyAwardOffersEntity","ApartmentViews","Tour3DItem");
  }

  /**
   * Empties every table while keeping the schema, inside one transaction. assertNotMainThread
   * throws when called on the main thread unless main-thread queries were allowed on the builder,
   * because the deletes and VACUUM block.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `City`");
      _db.execSQL("DELETE FROM `Shop`");
      _db.execSQL("DELETE FROM `RealEstate`");
      _db.execSQL("DELETE FROM `infoSystem`");
      _db.execSQL("DELETE FROM `viewed_slides`");
      _db.execSQL("DELETE FROM `AgencyAwardOffersEntity`");
      _db.execSQL("DELETE FROM `ApartmentViews`");
      _db.execSQL("DELETE FROM `Tour3DItem`");
      // Without this mark, endTransaction rolls back every DELETE. If any statement throws first,
      // none of the eight tables is emptied.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and failure alike; endTransaction commits or rolls back
      // depending on the mark above.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file before VACUUM
      // compacts it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When clearAllTables was called within an outer
      // transaction, the connection is still in one after endTransaction, so compaction is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation lists as required. Room
   * checks this map against the converters registered on the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomStoriesDao.class, RoomStoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferGroupDao.class, OfferGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RealEstateDao.class, RealEstateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeDao.class, AttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApartmentViewsDao.class, ApartmentViewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgencyAwardOffersDao.class, AgencyAwardOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Tour3DDao.class, Tour3DDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Both auto-migration hooks return empty results, no spec classes and no migrations. Version
   * changes therefore depend only on migrations or fallback behaviour configured on the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array yields a fixed-size empty list, so adding to the returned
    // list throws UnsupportedOperationException.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked locking. The unlocked read returns an existing DAO without contention. The
   * second null check inside the lock stops two threads that both saw null from building two
   * instances. Every accessor below follows this pattern with its own field.
   */
  @Override
  public RoomStoriesDao storiesDao() {
    if (_roomStoriesDao != null) {
      return _roomStoriesDao;
    } else {
      synchronized(this) {
        if(_roomStoriesDao == null) {
          // The DAO receives this database, so its queries run through the same open helper,
          // transactions and invalidation tracker.
          _roomStoriesDao = new RoomStoriesDao_Impl(this);
        }
        return _roomStoriesDao;
      }
    }
  }

  /**
   * All accessors synchronize on the same monitor, this database object. Two threads creating
   * different DAOs for the first time therefore wait on each other; once a field is set, its fast
   * path takes no lock.
   */
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public OfferGroupDao offerGroupDao() {
    if (_offerGroupDao != null) {
      return _offerGroupDao;
    } else {
      synchronized(this) {
        if(_offerGroupDao == null) {
          _offerGroupDao = new OfferGroupDao_Impl(this);
        }
        return _offerGroupDao;
      }
    }
  }

  @Override
  public RealEstateDao realEstateDao() {
    if (_realEstateDao != null) {
      return _realEstateDao;
    } else {
      synchronized(this) {
        if(_realEstateDao == null) {
          _realEstateDao = new RealEstateDao_Impl(this);
        }
        return _realEstateDao;
      }
    }
  }

  @Override
  public AttributeDao attributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  @Override
  public ApartmentViewsDao apartmentViewsDao() {
    if (_apartmentViewsDao != null) {
      return _apartmentViewsDao;
    } else {
      synchronized(this) {
        if(_apartmentViewsDao == null) {
          _apartmentViewsDao = new ApartmentViewsDao_Impl(this);
        }
        return _apartmentViewsDao;
      }
    }
  }

  /**
   * The accessor is named agencyAwardDao while its field is _agencyAwardOffersDao. The method name
   * is fixed by the overridden declaration, and the field only has to be used consistently in this
   * method.
   */
  @Override
  public AgencyAwardOffersDao agencyAwardDao() {
    if (_agencyAwardOffersDao != null) {
      return _agencyAwardOffersDao;
    } else {
      synchronized(this) {
        if(_agencyAwardOffersDao == null) {
          _agencyAwardOffersDao = new AgencyAwardOffersDao_Impl(this);
        }
        return _agencyAwardOffersDao;
      }
    }
  }

  @Override
  public Tour3DDao tour3DDao() {
    if (_tour3DDao != null) {
      return _tour3DDao;
    } else {
      synchronized(this) {
        if(_tour3DDao == null) {
          // Construction happens under the lock. If a DAO constructor threw, the field would stay
          // null and the next call would try again instead of returning a broken instance.
          _tour3DDao = new Tour3DDao_Impl(this);
        }
        return _tour3DDao;
      }
    }
  }
}
