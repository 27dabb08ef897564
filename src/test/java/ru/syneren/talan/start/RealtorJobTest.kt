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

    /** [uuidRealtor]: the seed's realtor whose uid is a UUID, for the jobs that send tickets (userId = UUID.fromString(uid)). */
    fun startApp(uuidRealtor: Boolean = false): AppDriver {
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken(if (uuidRealtor) "seed-token-7c1e5b2a" else "seed-token-u-1001")
        storage.putUid(if (uuidRealtor) "7c1e5b2a-4d3f-4a8e-9b61-2f0d8c4a5e13" else "9a4d2c61-1001-4b7e-8f30-000000001001")
        storage.putConfirmedPhone(if (uuidRealtor) "79170000003" else "79170000001")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null && app.shows("Ижевск") })
        return app
    }

    fun openComplexCard(uuidRealtor: Boolean = false): AppDriver {
        val app = startApp(uuidRealtor)
        app.waitFor { app.findOrNull("buyerMainRcItemCard") != null }
        app.tap("buyerMainRcItemCard")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("appBarToolbarTitle")?.let { (it as android.widget.TextView).text.contains("Облака") } == true })
        return app
    }

    /** Types [text] into the edit field inside the view with id [containerId] (the validatable fields wrap theirs). */
    fun AppDriver.fill(containerId: String, text: String) {
        val edit = views(find(containerId)).filterIsInstance<android.widget.EditText>().first()
        edit.requestFocus()
        edit.setText("")
        edit.append(text)
        settle()
    }

    /** The intent of the activity the app started last (Custom Tab, share sheet, viewer), or null. */
    fun startedIntent(): android.content.Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
