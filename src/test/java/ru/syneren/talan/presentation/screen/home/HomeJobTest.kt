package ru.syneren.talan.presentation.screen.home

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

/** H1: a logged-in realtor starts on HomeController's MAIN tab with the stand-in's feed; a bottom tab switches screens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeJobTest {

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

    @Test
    fun loggedInRealtorStartsOnTheMainTabAndTheBottomTabsSwitchScreens() {
        // Stored as the SMS code confirmation stores a login (TalanAuthSigninCodeConfirmation); the seed's session of the realtor.
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1001")
        storage.putUid("u-1001")
        storage.putConfirmedPhone("79170000001")

        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        // The MAIN tab (MainScreenController) with the stand-in's stories and the city picked at the start.
        assertTrue(app.screen(), app.waitFor(20000) {
            app.findOrNull("main_screen_container") != null && app.shows("Академия") && app.shows("Ижевск")
        })
        app.tapTab("Акции")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_container") == null })
    }
}
