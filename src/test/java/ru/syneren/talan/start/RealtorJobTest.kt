package ru.syneren.talan.start

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.App

/**
 * Base of job tests that start logged in as the seed's realtor (as HomeJobTest does): the stand-in fresh for each
 * test, the app pointed at it, the realtor's stored login; [startApp] launches and waits for the main screen,
 * [openComplexCard] taps the first complex of the main screen's banner (ЖК «Облака» in the realtor's city).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class RealtorJobTest {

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

    fun startApp(): AppDriver {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1001")
        storage.putUid("u-1001")
        storage.putConfirmedPhone("79170000001")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null && app.shows("Ижевск") })
        return app
    }

    fun openComplexCard(): AppDriver {
        val app = startApp()
        app.waitFor { app.findOrNull("buyerMainRcItemCard") != null }
        app.tap("buyerMainRcItemCard")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("appBarToolbarTitle")?.let { (it as android.widget.TextView).text.contains("Облака") } == true })
        return app
    }

    /** The intent of the activity the app started last (Custom Tab, share sheet, viewer), or null. */
    fun startedIntent(): android.content.Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
