/*
 * Defines the Room database that holds seven app tables and hands out one DAO per table group.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the schema at version 27. Room calls createAllTables on a new file. On an upgrade it runs the
 * registered migrations and checks the result with onValidateSchema. It calls onOpen each time the
 * file opens. The table list is repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table change has to be made in each of them.
 * The DAO getters build each DAO lazily once and pass this database to it.
 */
package ru.syneren.talan.data.database.talan_db;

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

import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao;
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao_Impl;
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesItemDao;
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesItemDao_Impl;
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderDao;
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderDao_Impl;
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderItemPairDao;
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderItemPairDao_Impl;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao_Impl;
import ru.syneren.talan.data.database.talan_db.order.OrderDao;
import ru.syneren.talan.data.database.talan_db.order.OrderDao_Impl;
import ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotionsDao;
import ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotionsDao_Impl;

/**
 * Room database over the seven tables of the app's own data. The tables are the ones MainDb's
 * table objects create (OnBoardSlideEntity, Favorites, FavoritesFolder, FavoritesFolderItem,
 * AcademyOperation, TaOrder, viewed_promotions), which the registered migrations and
 * MainDbCallback also write, so a database upgraded through MigrationFrom25to26 and
 * MigrationFrom26To27 validates against the same schema as a fresh one. The schema version is 27,
 * the target of the last registered migration.
 */
public final class MainDb_Impl extends MainDb {
  /**
   * Each DAO field starts null and is filled on first request by its getter. volatile makes a DAO
   * built under the lock visible to threads that read the field without taking the lock.
   */
  private volatile OnBoardDao _onBoardDao;

  private volatile FavoritesItemDao _favoritesItemDao;

  private volatile FavoritesFolderDao _favoritesFolderDao;

  private volatile FavoritesFolderItemPairDao _favoritesFolderItemPairDao;

  private volatile OperationDao _operationDao;

  private volatile OrderDao _orderDao;

  private volatile ViewedPromotionsDao _viewedPromotionsDao;

  /**
   * RoomDatabase calls this during initialisation. The returned helper opens the file named in the
   * configuration and routes its lifecycle events into the delegate built below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 27 is compared with the version stored in the file. A lower stored version makes
    // RoomOpenHelper run the registered migrations up to 27. An equal one only checks the stored
    // identity hash against the first hash string passed at the end of this constructor.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnBoardSlideEntity` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `version` TEXT NOT NULL, `views` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`itemId` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // Declaring id as INTEGER PRIMARY KEY makes it the SQLite rowid, so
        // FavoritesFolderDao_Impl can insert NULL here and receive a freshly assigned id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritesFolder` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL)");
        // The key is the pair (itemId, folderId), so one item can sit in many folders but only
        // once in each. onValidateSchema expects this order through key positions 1 and 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritesFolderItem` (`folderId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `folderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AcademyOperation` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // itemId is the only nullable column in any of the seven tables. Its validation entry
        // below is marked not-null false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaOrder` (`itemId` TEXT, `id` TEXT NOT NULL, `status` TEXT NOT NULL, `numberInQueue` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_promotions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row carrying this schema's identity hash. RoomOpenHelper
        // reads it on later opens and rejects the file if it differs from the hash it was given,
        // so this string must equal the first hash argument of the RoomOpenHelper constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '703c3630a1deb94997b4af970bf7d9eb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OnBoardSlideEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoritesFolder`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoritesFolderItem`");
        _db.execSQL("DROP TABLE IF EXISTS `AcademyOperation`");
        _db.execSQL("DROP TABLE IF EXISTS `TaOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `viewed_promotions`");
        // mCallbacks is null when the builder registered no callbacks, so each callback loop
        // guards it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // MainDbCallback writes the root favourites folder here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker and the callbacks run, so code they trigger
        // through this RoomDatabase finds the database already open.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. It needs this before it can report
        // writes to the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migrations run, although none of the seven tables is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOnBoardSlideEntity = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, type affinity, not-null flag, primary key position (0 for
        // none), default value and origin. For example, id is TEXT, not null and the first key
        // column.
        _columnsOnBoardSlideEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnBoardSlideEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnBoardSlideEntity.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnBoardSlideEntity.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key and index sets mean the expected table declares neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnBoardSlideEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnBoardSlideEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnBoardSlideEntity = new TableInfo("OnBoardSlideEntity", _columnsOnBoardSlideEntity, _foreignKeysOnBoardSlideEntity, _indicesOnBoardSlideEntity);
        // TableInfo.read inspects the live table. If a migration never created it, the result has
        // no columns and the comparison fails.
        final TableInfo _existingOnBoardSlideEntity = TableInfo.read(_db, "OnBoardSlideEntity");
        if (!_infoOnBoardSlideEntity.equals(_existingOnBoardSlideEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OnBoardSlideEntity(ru.syneren.talan.data.database.talan_db.onboard.OnBoardSlideEntity).\n"
                  + " Expected:\n" + _infoOnBoardSlideEntity + "\n"
                  + " Found:\n" + _existingOnBoardSlideEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(2);
        _columnsFavorites.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("Favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(_db, "Favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "Favorites(ru.syneren.talan.entity.favorites.FavoritesItem).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoritesFolder = new HashMap<String, TableInfo.Column>(2);
        _columnsFavoritesFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritesFolder = new TableInfo("FavoritesFolder", _columnsFavoritesFolder, _foreignKeysFavoritesFolder, _indicesFavoritesFolder);
        final TableInfo _existingFavoritesFolder = TableInfo.read(_db, "FavoritesFolder");
        if (!_infoFavoritesFolder.equals(_existingFavoritesFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoritesFolder(ru.syneren.talan.entity.favorites.FavoritesFolder).\n"
                  + " Expected:\n" + _infoFavoritesFolder + "\n"
                  + " Found:\n" + _existingFavoritesFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoritesFolderItem = new HashMap<String, TableInfo.Column>(2);
        // folderId is key position 2 and itemId is position 1, mirroring PRIMARY KEY(itemId,
        // folderId). A migration that declared the key in the other order would fail this check.
        _columnsFavoritesFolderItem.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesFolderItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesFolderItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritesFolderItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritesFolderItem = new TableInfo("FavoritesFolderItem", _columnsFavoritesFolderItem, _foreignKeysFavoritesFolderItem, _indicesFavoritesFolderItem);
        final TableInfo _existingFavoritesFolderItem = TableInfo.read(_db, "FavoritesFolderItem");
        if (!_infoFavoritesFolderItem.equals(_existingFavoritesFolderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoritesFolderItem(ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderItem).\n"
                  + " Expected:\n" + _infoFavoritesFolderItem + "\n"
                  + " Found:\n" + _existingFavoritesFolderItem);
        }
        final HashMap<String, TableInfo.Column> _columnsAcademyOperation = new HashMap<String, TableInfo.Column>(1);
        _columnsAcademyOperation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcademyOperation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcademyOperation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcademyOperation = new TableInfo("AcademyOperation", _columnsAcademyOperation, _foreignKeysAcademyOperation, _indicesAcademyOperation);
        final TableInfo _existingAcademyOperation = TableInfo.read(_db, "AcademyOperation");
        if (!_infoAcademyOperation.equals(_existingAcademyOperation)) {
          return new RoomOpenHelper.ValidationResult(false, "AcademyOperation(ru.syneren.talan.data.database.talan_db.academy.Operation).\n"
                  + " Expected:\n" + _infoAcademyOperation + "\n"
                  + " Found:\n" + _existingAcademyOperation);
        }
        final HashMap<String, TableInfo.Column> _columnsTaOrder = new HashMap<String, TableInfo.Column>(5);
        // itemId is checked with not-null false, matching the nullable TEXT column in the CREATE
        // statement.
        _columnsTaOrder.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaOrder.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaOrder.put("numberInQueue", new TableInfo.Column("numberInQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaOrder.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaOrder = new TableInfo("TaOrder", _columnsTaOrder, _foreignKeysTaOrder, _indicesTaOrder);
        final TableInfo _existingTaOrder = TableInfo.read(_db, "TaOrder");
        if (!_infoTaOrder.equals(_existingTaOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "TaOrder(ru.syneren.talan.data.database.talan_db.order.OrderDTO).\n"
                  + " Expected:\n" + _infoTaOrder + "\n"
                  + " Found:\n" + _existingTaOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsViewedPromotions = new HashMap<String, TableInfo.Column>(1);
        _columnsViewedPromotions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewedPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewedPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewedPromotions = new TableInfo("viewed_promotions", _columnsViewedPromotions, _foreignKeysViewedPromotions, _indicesViewedPromotions);
        final TableInfo _existingViewedPromotions = TableInfo.read(_db, "viewed_promotions");
        if (!_infoViewedPromotions.equals(_existingViewedPromotions)) {
          return new RoomOpenHelper.ValidationResult(false, "viewed_promotions(ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotion).\n"
                  + " Expected:\n" + _infoViewedPromotions + "\n"
                  + " Found:\n" + _existingViewedPromotions);
        }
        // This is reached only when all seven tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "703c3630a1deb94997b4af970bf7d9eb", "5047f01387585fade5dbaffe01530508");
    // Builds the low-level helper from the configured database name and the callback above. The
    // factory held in the configuration decides which SQLite implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OnBoardSlideEntity","Favorites","FavoritesFolder","FavoritesFolderItem","AcademyOperation","TaOrder","viewed_promotions");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OnBoardSlideEntity`");
      _db.execSQL("DELETE FROM `Favorites`");
      _db.execSQL("DELETE FROM `FavoritesFolder`");
      _db.execSQL("DELETE FROM `FavoritesFolderItem`");
      _db.execSQL("DELETE FROM `AcademyOperation`");
      _db.execSQL("DELETE FROM `TaOrder`");
      _db.execSQL("DELETE FROM `viewed_promotions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then compacts the file, but only when no outer transaction is still open, because
      // SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OnBoardDao.class, OnBoardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesItemDao.class, FavoritesItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesFolderDao.class, FavoritesFolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesFolderItemPairDao.class, FavoritesFolderItemPairDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OperationDao.class, OperationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewedPromotionsDao.class, ViewedPromotionsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public OnBoardDao onBoardDao() {
    // This is double-checked locking. The unlocked read returns the cached DAO on the common path.
    if (_onBoardDao != null) {
      return _onBoardDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two threads that both saw null from building
        // two instances.
        if(_onBoardDao == null) {
          _onBoardDao = new OnBoardDao_Impl(this);
        }
        return _onBoardDao;
      }
    }
  }

  @Override
  public FavoritesItemDao favoritesDao() {
    // This follows the same lazy pattern and locks on this database. All seven getters share that
    // lock, so first calls to different getters briefly wait on one another.
    if (_favoritesItemDao != null) {
      return _favoritesItemDao;
    } else {
      synchronized(this) {
        if(_favoritesItemDao == null) {
          _favoritesItemDao = new FavoritesItemDao_Impl(this);
        }
        return _favoritesItemDao;
      }
    }
  }

  @Override
  public FavoritesFolderDao favoritesFolderDao() {
    if (_favoritesFolderDao != null) {
      return _favoritesFolderDao;
    } else {
      synchronized(this) {
        if(_favoritesFolderDao == null) {
          _favoritesFolderDao = new FavoritesFolderDao_Impl(this);
        }
        return _favoritesFolderDao;
      }
    }
  }

  @Override
  public FavoritesFolderItemPairDao favoritesFolderItemPairDao() {
    if (_favoritesFolderItemPairDao != null) {
      return _favoritesFolderItemPairDao;
    } else {
      synchronized(this) {
        if(_favoritesFolderItemPairDao == null) {
          _favoritesFolderItemPairDao = new FavoritesFolderItemPairDao_Impl(this);
        }
        return _favoritesFolderItemPairDao;
      }
    }
  }

  @Override
  public OperationDao operationDao() {
    if (_operationDao != null) {
      return _operationDao;
    } else {
      synchronized(this) {
        if(_operationDao == null) {
          _operationDao = new OperationDao_Impl(this);
        }
        return _operationDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public ViewedPromotionsDao viewedPromotionsDao() {
    if (_viewedPromotionsDao != null) {
      return _viewedPromotionsDao;
    } else {
      synchronized(this) {
        if(_viewedPromotionsDao == null) {
          // The DAO receives this database, so its writes and queries join any transaction begun
          // on it.
          _viewedPromotionsDao = new ViewedPromotionsDao_Impl(this);
        }
        return _viewedPromotionsDao;
      }
    }
  }
}
