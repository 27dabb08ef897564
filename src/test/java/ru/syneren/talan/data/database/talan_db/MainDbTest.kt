/*
 * Exercises MainDb's DAOs on an in-memory database rebuilt for each test, then checks that a
 * database file created at schema version 25 opens through Room with the registered migrations.
 * The favourites test links items and folders through a pair table and shows that deleting a
 * folder removes its pairs but not the items. The orders test shows that write replaces the stored
 * set. The last test builds the version 25 tables with the plain SQLite helper before handing the
 * same file to Room.
 */
package ru.syneren.talan.data.database.talan_db

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.talan.data.database.talan_db.academy.Operation
import ru.syneren.talan.data.database.talan_db.migrations.MigrationFrom25to26
import ru.syneren.talan.data.database.talan_db.migrations.MigrationFrom26To27
import ru.syneren.talan.data.database.talan_db.order.OrderDTO
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainDbTest {

    private lateinit var db: MainDb

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDb::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun favoritesItemsLiveInFoldersAndLeaveWithTheFolder() {
        val flat = FavoritesItem("offer-1", "img-1")
        val house = FavoritesItem("offer-2", "img-2")
        db.favoritesDao().add(flat)
        db.favoritesDao().add(house)
        val folderId = db.favoritesFolderDao().save(FavoritesFolder("Дача"))
        val pairs = db.favoritesFolderItemPairDao()
        pairs.addItemToFolder(flat, folderId)
        pairs.addItemToFolder(flat, folderId) // a repeat stays one pair
        pairs.addItemToFolder(house, folderId)

        // Items come back in no guaranteed order, so they are sorted by itemId before comparing.
        assertEquals(listOf(flat, house), pairs.getItemsForFolder(folderId).sortedBy { it.itemId })
        assertEquals(listOf("Дача"), pairs.getFoldersForItem("offer-1").map { it.name })
        // save returns the new folder's row id, and the folder read back for the item must carry
        // that same id.
        assertEquals(folderId, pairs.getFoldersForItem("offer-1").single().id)

        pairs.deleteItemFromFolder(house, folderId)
        assertEquals(listOf(flat), pairs.getItemsForFolder(folderId))

        val folder = db.favoritesFolderDao().getAll().single { it.id == folderId }
        db.favoritesFolderDao().delete(folder)
        assertTrue(db.favoritesFolderDao().getAll().none { it.id == folderId })
        // Deleting the folder also drops its pair rows, while both favourites items stay in their
        // own table.
        assertTrue(pairs.getFoldersForItem("offer-1").isEmpty())
        assertEquals(2, db.favoritesDao().getAll().size)
    }

    @Test
    fun ordersAreReplacedReadByOfferAndMarkedViewed() {
        val orders = db.orderDao()
        orders.write(listOf(OrderDTO("o1", OrderWithRelations.StatusEnum.CONFIRMED, false, 3, "offer-1")))
        // The second write replaces the whole table rather than adding to it, so o1 from the first
        // write is gone afterwards.
        orders.write(
            listOf(
                OrderDTO("o2", OrderWithRelations.StatusEnum.AWAIT, false, 1, "offer-2"),
                OrderDTO("o3", OrderWithRelations.StatusEnum.CART, false, -1, null)
            )
        )
        assertEquals(listOf("o2", "o3"), orders.read().map { it.id }.sorted())
        assertEquals(OrderWithRelations.StatusEnum.AWAIT, orders.getOrderByOfferId("offer-2").single().status)

        orders.updateViewed(listOf("o2"), true)
        // updateViewed sets the flag only for the listed ids; o3 keeps false.
        assertEquals(mapOf("o2" to true, "o3" to false), orders.read().associate { it.id to it.viewed })
        assertNull(orders.read().single { it.id == "o3" }.offerId)
    }

    @Test
    fun academyOperationIsFoundOnlyOnceStored() {
        val operations = db.operationDao()
        // An id that was never inserted gives null, not an exception.
        assertNull(operations.getOperation("order-7"))
        operations.insert(Operation("order-7"))
        assertEquals(Operation("order-7"), operations.getOperation("order-7"))
        assertEquals(listOf(Operation("order-7")), operations.getAll())
    }

    @Test
    fun version25FileIsMigratedByTheRegisteredMigrations() {
        val context = RuntimeEnvironment.getApplication()
        val name = "main_v25.db"
        // Deleting the file first makes onCreate below run every time; a file left by an earlier
        // run would be opened without it.
        context.deleteDatabase(name)
        // The tables a version-25 install had (MigrationFrom20To21 … MigrationFrom24To25 built them).
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                .callback(object : SupportSQLiteOpenHelper.Callback(25) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        MainDb.FavoritesTable.createTable(db)
                        MainDb.FavoritesFolderTable.createTable(db)
                        MainDb.FavoritesFolderItemPairTable.createTable(db)
                        MainDb.OrdersTable.createTable(db)
                        MainDb.ViewedPromotionsTable.createTable(db)
                        MainDb.OperationAcademyTable.createTable(db)
                        db.execSQL("INSERT INTO AcademyOperation (id) VALUES ('kept')")
                    }

                    // The file is created straight at version 25, so no upgrade is ever requested
                    // here.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        ).apply { writableDatabase; close() }

        // If the two migrations do not lead from 25 to MainDb's current version, Room fails when
        // the database is first opened, so the assertions below also check that the migration path
        // is complete.
        val migrated = Room.databaseBuilder(context, MainDb::class.java, name)
            .allowMainThreadQueries()
            .addMigrations(MigrationFrom25to26)
            .addMigrations(MigrationFrom26To27)
            .build()
        try {
            assertEquals(listOf(Operation("kept")), migrated.operationDao().getAll())
            // The version 25 tables built above include no onboarding table, so an empty answer
            // rather than an error shows that the migrations created it.
            assertTrue(migrated.onBoardDao().notViewedSlides().isEmpty())
        } finally {
            // The database is closed in finally, so a failed assertion does not leave the file
            // open.
            migrated.close()
        }
    }
}
