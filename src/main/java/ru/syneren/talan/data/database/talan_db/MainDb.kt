/*
 * Room database for data that belongs to the user: onboarding slides, favorites with their folders
 * and folder links, academy operations, orders and viewed promotions. Each abstract accessor
 * returns the DAO for one of these tables. The nested objects keep the table and column names and
 * run raw CREATE TABLE statements through SupportSQLiteDatabase for each table. Those statements
 * must agree with the matching entity's table, so Room's schema check accepts tables built this
 * way.
 */
package ru.syneren.talan.data.database.talan_db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.data.database.talan_db.academy.OperationDao
import ru.syneren.talan.data.database.talan_db.academy.Operation
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderDao
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderItem
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesFolderItemPairDao
import ru.syneren.talan.data.database.talan_db.favorites.FavoritesItemDao
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardSlideEntity
import ru.syneren.talan.data.database.talan_db.order.OrderDao
import ru.syneren.talan.data.database.talan_db.order.OrderDTO
import ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotion
import ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotionsDao
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem

/**
 * With exportSchema false, Room writes no schema JSON for version 27.
 */
@Database(
    version = 27,
    entities = [
        OnBoardSlideEntity::class,
        FavoritesItem::class,
        FavoritesFolder::class,
        FavoritesFolderItem::class,
        Operation::class,
        OrderDTO::class,
        ViewedPromotion::class
    ],
    exportSchema = false,
)
abstract class MainDb : RoomDatabase() {

    abstract fun onBoardDao(): OnBoardDao

    abstract fun favoritesDao(): FavoritesItemDao

    abstract fun favoritesFolderDao(): FavoritesFolderDao

    abstract fun favoritesFolderItemPairDao(): FavoritesFolderItemPairDao

    abstract fun operationDao(): OperationDao

    abstract fun orderDao(): OrderDao

    abstract fun viewedPromotionsDao(): ViewedPromotionsDao


    /**
     * Names are private, so the only code that uses them is createTable.
     */
    object OnBoardTable {
        private const val tableName = "OnBoardSlideEntity"
        private const val id = "id"
        private const val url = "url"
        private const val version = "version"
        private const val views = "views"

        /**
         * The statement uses plain CREATE TABLE with no IF NOT EXISTS, so it throws if the table
         * already exists. This holds for every createTable here.
         */
        fun createTable(db: SupportSQLiteDatabase) {
            db.execSQL(
                "create table $tableName ($id text primary key not null, $url text not null, $version text not null, $views integer not null)"
            )

        }
    }

    /**
     * These names are public so other code can build queries and content values against this
     * table.
     */
    object FavoritesTable {
        const val tableName = "Favorites"
        const val itemId = "itemId"
        const val image = "image"

        fun createTable(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $tableName ($itemId TEXT PRIMARY KEY NOT NULL, $image TEXT NOT NULL)"
            )
        }
    }


    /**
     * The id is an INTEGER primary key. MainDbCallback writes the root folder's row through these
     * constants.
     */
    object FavoritesFolderTable {
        const val tableName = "FavoritesFolder"
        const val id = "id"
        const val name = "name"

        fun createTable(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE $tableName ($id INTEGER PRIMARY KEY NOT NULL, $name TEXT NOT NULL)")
        }
    }


    /**
     * Links items to folders. Each pair is a row, so one item can be in many folders.
     */
    object FavoritesFolderItemPairTable {
        const val tableName = "FavoritesFolderItem"
        const val folderId = "folderId"
        const val itemId = "itemId"

        fun createTable(db: SupportSQLiteDatabase) {
            // The composite key (itemId, folderId) lets a pair appear only once. Adding the same
            // item to the same folder again conflicts.
            db.execSQL("CREATE TABLE $tableName ($folderId INTEGER NOT NULL, $itemId TEXT NOT NULL, PRIMARY KEY($itemId, $folderId))")
        }
    }


    object OperationAcademyTable {
        internal const val tableName = "AcademyOperation"
        internal const val id = "id"

        fun createTable(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $tableName ($id TEXT PRIMARY KEY NOT NULL)"
            )
        }
    }


    /**
     * Orders are stored under the table name TaOrder.
     */
    object OrdersTable {
        internal const val tableName = "TaOrder"
        internal const val id = "id"
        internal const val itemId = "itemId"
        internal const val status = "status"
        internal const val numberInQueue = "numberInQueue"
        internal const val viewed = "viewed"

        fun createTable(db: SupportSQLiteDatabase) {
            // itemId is the only nullable column here. viewed is stored as an integer.
            db.execSQL(
                "CREATE TABLE $tableName ($itemId TEXT, $id TEXT PRIMARY KEY NOT NULL, $status TEXT NOT NULL, $numberInQueue INTEGER NOT NULL, $viewed INTEGER NOT NULL)"
            )
        }
    }

    /**
     * Unlike the other tables, this table name is lower-case with an underscore.
     */
    object ViewedPromotionsTable {
        internal const val tableName = "viewed_promotions"
        internal const val id = "id"

        fun createTable(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $tableName ($id TEXT PRIMARY KEY NOT NULL)"
            )
        }
    }
}
