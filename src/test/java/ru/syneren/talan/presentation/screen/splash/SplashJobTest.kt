package ru.syneren.talan.presentation.screen.splash

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandInTest

/** Splash: the start-up data loading (SplashController → LoadingStartupDataUseCase) fills the cache databases from the stand-in. */
class SplashJobTest : StandInTest() {

    @Test
    fun startUpLoadingFillsTheCacheDatabasesFromTheStandIn() {
        val app = AppDriver()
        // Splash replaces itself with the first screen only after the loading has finished.
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("select_enter_type_layout_linear") != null })

        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CacheDb::class.java, "talan_cache_db")
            .allowMainThreadQueries().build()
        try {
            // The stand-in's shop groups, catalog groups, complexes and building attributes.
            assertEquals(setOf("Уфа", "Тюмень", "Ижевск"), db.cityDao().read().map { it.name }.toSet())
            assertTrue(db.cityDao().read().any { it.clientPhone == "+7 800 000-00-01" })
            assertTrue(db.realEstateDao().read().map { it.id }.contains("dbb60635-065a-59a5-97ba-faf8b5e785a5"))
            assertTrue(db.offerGroupDao().read().map { it.name }.containsAll(listOf("ЖК «Парк Победы»", "ЖК «Яркий»")))
            assertTrue(db.attributeDao().selectByIds(arrayOf("2ac87d38-0c6c-5f9a-9f40-589da7f63131")).any { it.name == "Детская площадка" })
        } finally {
            db.close()
        }
    }
}
