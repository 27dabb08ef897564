/*
 * Builds CacheDb in memory for each test and closes it afterwards, writing city models through
 * cityDao and reading them back by lists of ids. allowMainThreadQueries lets the DAO calls run
 * directly on the test thread.
 */
package ru.syneren.talan.data.database.talan_cache

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.syneren.talan.entity.CityManager
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.Location

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheDbTest {

    private lateinit var db: CacheDb

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CacheDb::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * The filter screens read the selected city back by id (one id, or several) from the cache.
     */
    @Test
    fun citiesAreReadBackByIdWithTheirManagersAndLocation() {
        val ufa = CityModel(
            "c1", "r1", "Уфа", listOf("Apartment", "House"), 3, Location(54.7f, 55.9f),
            mainManager = CityManager("m@example.com", "+7 900", "photo.png", "Мария"),
            commissionNew = 2.5f, guaranteeEmail = null
        )
        // This city has an empty type list and a null location, so the round trip covers empty and
        // null fields as well as the fully filled first city.
        val kazan = CityModel("c2", "r2", "Казань", emptyList(), 1, null)
        db.cityDao().write(listOf(ufa, kazan))

        assertEquals(listOf(ufa), db.cityDao().read(listOf("c1")))
        // Unknown ids are skipped rather than returned as nulls, and the order of the results is
        // not asserted, hence the comparison as sets.
        assertEquals(setOf(ufa, kazan), db.cityDao().read(listOf("c1", "c2", "none")).toSet())
        assertEquals(emptyList<CityModel>(), db.cityDao().read(listOf("none")))
    }
}
