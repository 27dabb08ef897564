package ru.syneren.talan.start

import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.App

/**
 * Base of job tests that start logged in as the seed's realtor (as HomeJobTest does): the stand-in fresh for each
 * test, the app pointed at it, the realtor's stored login; [startApp] launches and waits for the main screen,
 * [openComplexCard] taps the first complex of the main screen's banner (ЖК «Облака» in the realtor's city).
 */
abstract class RealtorJobTest : StandInTest() {

    companion object {
        const val REALTOR_UID = "9a4d2c61-1001-4b7e-8f30-000000001001"

        /** Stores a seed realtor's login as the SMS confirmation stores it. */
        fun storeLogin(uid: String = REALTOR_UID, token: String = "seed-token-u-1001", phone: String = "79170000001") {
            val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
            storage.putToken(token)
            storage.putUid(uid)
            storage.putConfirmedPhone(phone)
        }

        /** Starts the app (with [intent] if given) logged in as the seed's realtor, past the onboarding. */
        fun startLoggedIn(intent: android.content.Intent? = null): AppDriver {
            storeLogin()
            val app = AppDriver(intent)
            if (app.findOrNull("onboard_skip") != null) app.back()
            return app
        }

        /** Opens the profile tab once the starting main screen has stored the user's city again (it does so a few times, each a delete, then a put), as a user waits for it. */
        fun AppDriver.openProfileTab() {
            settle(1500)
            tapIn("home_bottom_menu", "Профиль")
        }

        /** Waits for the main screen's realty tile [id]; the tiles' load sometimes stalls at start, then a pull to refresh loads them. */
        fun AppDriver.waitForTile(id: String) {
            if (!waitFor(15000) { findOrNull(id) != null }) pullToRefresh("main_screen_refresh")
            assertTrue(screen(), waitFor(15000) { findOrNull(id) != null })
        }
    }

    /** [uuidRealtor]: the seed's realtor whose uid is a UUID, for the jobs that send tickets (userId = UUID.fromString(uid)). */
    fun startApp(uuidRealtor: Boolean = false): AppDriver {
        if (uuidRealtor) storeLogin("7c1e5b2a-4d3f-4a8e-9b61-2f0d8c4a5e13", "seed-token-7c1e5b2a", "79170000003") else storeLogin()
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

    /** The sales office cancels the realtor's reservation [orderId] at the stand-in (as its CRM would). */
    fun cancelAsTheSalesOffice(orderId: String) {
        val c = java.net.URL(backend.Backend.baseUrl() + "/dynamic/orderuser/$REALTOR_UID/$orderId").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("x-token", "seed-token-u-1001")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"status\":\"cancelled\"}".toByteArray()) }
        org.junit.Assert.assertEquals(200, c.responseCode)
    }

    /**
     * The intent of the activity the app started last (Custom Tab, share sheet, viewer), or null; given [waitingIn],
     * settles it until one is started (up to 10 s).
     */
    fun startedIntent(waitingIn: AppDriver? = null): android.content.Intent? {
        var intent: android.content.Intent? = null
        waitingIn?.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
        return intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Starts the app, opens the profile tab and taps its item [text] once that shows. */
    fun openFromTheProfile(text: String): AppDriver {
        val app = startApp()
        app.tapIn("home_bottom_menu", "Профиль")
        assertTrue(app.screen(), app.waitFor { app.shows(text) })
        app.tap(text)
        return app
    }
}
