package ru.syneren.talan.presentation.screen.favorites

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.App
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.StandIn

/** F1–F5: favorites live in the local MainDb; the offers in them are read from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoritesJobTest {

    @Before
    fun startBackend() {
        StandIn.restart()
    }

    @After
    fun stopBackend() {
        StandIn.stop()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() {
            StandIn.restart()
        }
    }

    /** The seeded realtor's stored login; the app starts on the MAIN tab. */
    private fun start(): AppDriver {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1001")
        storage.putUid("u-1001")
        storage.putConfirmedPhone("79170000001")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null })
        return app
    }

    /** The heart of the first reservation (the approved flat №13 of ЖК «Яркий») toggles the root folder in the sheet. */
    private fun toggleRootFolderOfFirstReservation(app: AppDriver) {
        app.tap("reserveItemFavCheck")
        assertTrue(app.screen(), app.waitFor { app.shows("Сохранить в папку") && app.shows("Все избранные") })
        app.tap("Все избранные")
        app.tap("Сохранить в папку")
    }

    @Test
    fun f2_theFolderSheetPutsAnOfferIntoFavoritesAndTakesItOut() {
        val app = start()
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveItemFavCheck") != null })
        assertFalse(app.find("reserveItemFavCheck").isActivated)

        toggleRootFolderOfFirstReservation(app)
        // The open reserve tab hears the saved change (FavoritesResultObserver) and fills the heart.
        assertTrue(app.screen(), app.waitFor { !app.shows("Сохранить в папку") && app.find("reserveItemFavCheck").isActivated })

        toggleRootFolderOfFirstReservation(app)
        assertTrue(app.screen(), app.waitFor { !app.shows("Сохранить в папку") && !app.find("reserveItemFavCheck").isActivated })
    }

    @Test
    fun f1_theFavoritesScreenShowsTheSavedOfferReadFromTheStandIn() {
        val app = start()
        app.tap("main_screen_favorites")
        assertTrue(app.screen(), app.waitFor { app.shows("В избранном пока ничего нет") })

        app.back()
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveItemFavCheck") != null })
        toggleRootFolderOfFirstReservation(app)
        assertTrue(app.screen(), app.waitFor { app.find("reserveItemFavCheck").isActivated })

        app.tap("Главная")
        app.tap("main_screen_favorites")
        // The stored id is read back from the catalog: price, rooms and number, and its complex.
        assertTrue(app.screen(), app.waitFor { app.shows("Квартира № 13") && app.shows("9 800 000 ₽") && app.shows("ЖК «Яркий»") })
        assertFalse(app.shows("В избранном пока ничего нет"))
    }
}
