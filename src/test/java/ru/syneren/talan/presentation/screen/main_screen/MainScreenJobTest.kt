package ru.syneren.talan.presentation.screen.main_screen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.syneren.talan.presentation.screen.home.HomeJobTest
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn
import java.io.File

/** The stand-in's releases drive the update check at splash (critical) and the recommend-update popup on the main screen. */
class MainScreenJobTest : RealtorJobTest() {

    @After
    fun dropTheSeed() {
        // Clears the edited seed's path so later tests get the default seed.
        System.clearProperty("backend.seed")
    }

    /** Restarts the stand-in with its seed plus a newer android realtor release. */
    private fun releaseNewerVersion(critical: Boolean) {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        val releases = seed.getAsJsonArray("infosystems").map { it.asJsonObject }.first { it.get("name").asString == "releases" }
        releases.getAsJsonArray("items").add(JsonObject().apply {
            addProperty("id", "9d1e2f3a-0000-4000-8000-000000000230")
            addProperty("name", "2.30")
            add("properties", JsonObject().apply {
                addProperty("platform", "android")
                addProperty("app_type", "realtor")
                // Version 230 with name "2.30"; the tests rely on it being newer than the app's
                // own.
                addProperty("version", 230)
                // The flag is stored as the string "true" or "false".
                addProperty("critical", critical.toString())
            })
        })
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("backend.seed", file.path)
        StandIn.restart()
    }

    @Test
    fun aCriticalReleaseBlocksAtSplashWithTheNotCancelablePopup() {
        releaseNewerVersion(critical = true)
        val app = AppDriver()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("need_update_popup_main_button") != null })
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        // Neither the enter-type layout nor onboarding appears, so the popup blocks before them.
        assertTrue(app.findOrNull("select_enter_type_layout_linear") == null && app.findOrNull("onboard_container") == null)
        app.tap("need_update_popup_main_button")
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aNonCriticalReleaseRecommendsTheUpdateOnTheMainScreen() {
        releaseNewerVersion(critical = false)
        val app = startLoggedIn()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null && app.findOrNull("need_update_popup_main_button") != null })
        // A store app on the device answers market:// links.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.syneren.talan"))
        // Registers a handler for the market intent, so the device reports an app that answers it.
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store.example"; name = "store.example.Details" }
        })
        app.tap("need_update_popup_main_button")
        // nextStartedActivity takes the next recorded start, so an earlier start recorded in the
        // queue would be the one returned instead.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue("$store", store?.dataString == "market://details?id=ru.syneren.talan")
    }
}
