package ru.syneren.talan.presentation.screen.home

import android.content.Intent
import android.net.Uri
import org.junit.After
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

/** H2: a talan://talan… VIEW intent or the push's `u` extra opens the screen its path names (HomeController.followPath). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeepLinkJobTest {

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

    private fun startLoggedInWith(intent: Intent): AppDriver {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1001")
        storage.putUid("9a4d2c61-1001-4b7e-8f30-000000001001")
        storage.putConfirmedPhone("79170000001")
        val app = AppDriver(intent)
        if (app.findOrNull("onboard_skip") != null) app.back()
        return app
    }

    @Test
    fun aViewIntentOpensTheReserveTabWithTheStandInsReservations() {
        val app = startLoggedInWith(Intent(Intent.ACTION_VIEW, Uri.parse("talan://talan/reserve")))
        assertTrue(app.screen(), app.waitFor(20000) { app.shows("Бронирование") && app.shows("ЖК «Яркий»") })
    }

    @Test
    fun thePushPathOfOneCatalogIdOpensThatOffersCard() {
        val app = startLoggedInWith(Intent().putExtra("u", "/catalog?id[]=89456a30-630e-5101-b981-a81c6efaa482"))
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("buyerNewOfferCardCoordinator") != null && app.shows("Квартира № 26") })
    }

    @Test
    fun anUnknownPathLeavesTheMainTab() {
        val app = startLoggedInWith(Intent(Intent.ACTION_VIEW, Uri.parse("talan://talan/no_such_screen?id=1")))
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null && app.shows("Ижевск") })
    }
}
