package ru.syneren.talan.presentation.screen.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.ToggleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.App
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import java.util.Calendar

/** The realtor's profile tab (ProfileController) and what it opens, against the stand-in. */
class ProfileJobTest : RealtorJobTest() {

    private val realtor = "9a4d2c61-1001-4b7e-8f30-000000001001"

    private fun AppDriver.openProfile(): AppDriver {
        openProfileTab()
        // The seed's realtor, her agency (F-100, fixed 3 %) and the partner program of the selected city (2 sales in it).
        assertTrue(screen(), waitFor {
            shows("Петрова") && shows("«Северный квартал»") && !shows("«АН «") && shows("3%") &&
                shows("Партнёрская программа Ижевск") && shows("Продано 2 объекта")
        })
        return this
    }

    /** A POST to the stand-in as another of the realtor's clients (the office marking an order), with her token. */
    private fun markOrderUsed(orderId: String) {
        val http = java.net.URL(System.getProperty("talan.api.basePath") + "/dynamic/orderuser/$realtor/$orderId").openConnection() as java.net.HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("x-token", "seed-token-u-1001")
        http.outputStream.use { it.write("{\"properties\": {\"used_in_partner_program\": \"true\"}}".toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    /** A property of an order in the stand-in's store. */
    private fun orderProperty(id: String, key: String): String? {
        val order = com.google.gson.JsonParser.parseString(backend.Backend.stored("orders")).asJsonArray
            .map { it.asJsonObject }.first { it["id"].asString == id }
        val value = order["properties"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["key"].asString == key }?.get("value")
        return if (value?.isJsonArray == true) value.asJsonArray[0].asString else value?.asString
    }

    @Test
    fun profileShowsTheRealtorHerAgencyAndPartnerCardAndARefreshReloadsThem() {
        val app = startApp().openProfile()
        // The profile's agency load caches the agency's awarded offers; the office takes one sale out of the program.
        markOrderUsed("o-4")
        app.pullToRefresh("Петрова")
        assertTrue(app.screen(), app.waitFor { app.shows("Продан 1 объект") && app.shows("Вознаграждение агенту") })
    }

    @Test
    fun partnerProgramShowsTermsAndSalesAndTheRequestMarksTheOrdersAndSendsATicket() {
        val app = startApp().openProfile()
        app.tap("Партнёрская программа Ижевск")
        // Two sales reach the program's two: the congratulation sheet offers to send the request.
        assertTrue(app.screen(), app.waitFor { app.shows("Поздравляем!") })
        assertTrue(app.shows("Продайте две квартиры за год") && app.shows("Продано 2 объекта"))
        app.tap("Отправить")
        assertTrue(app.screen(), app.waitFor { app.shows("Отправить заявку на выплату?") })
        app.tap("Подтвердить")
        assertTrue(app.screen(), app.waitFor { app.dialogMessage() == "Заявка отправлена" })

        for (id in listOf("o-2", "o-4")) assertEquals(id, "true", orderProperty(id, "used_in_partner_program"))
        val tickets = backend.Backend.stored("tickets")
        assertTrue(tickets, tickets.contains("\"reason\":\"partner_program\"") && tickets.contains("0c658d11-35c4-5d8e-b1d7-78951715a5e3"))
        // The used sales leave the program: the screen and, back on the profile, the card count none.
        assertTrue(app.screen(), app.shows("Продано 0"))
        app.tap("OK")
        app.back()
        assertTrue(app.screen(), app.waitFor { app.shows("Партнёрская программа Ижевск") && app.shows("Продано 0") })
    }

    @Test
    fun agencyProgramOpensItsFileAndCongratulatesOnANewLevelOnce() {
        // Earlier this month the agency (F-200, dynamic) paid 2.5 %; the stand-in now counts 3 sales, 3.0 %.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("talan_preferences", 0)
        prefs.edit().putInt("agent_program_month_number", Calendar.getInstance().get(Calendar.MONTH))
            .putFloat("agent_program_last_persent", 2.5f).commit()
        val storage = (RuntimeEnvironment.getApplication() as App).userDataStorage
        storage.putToken("seed-token-u-1002")
        storage.putUid("9a4d2c61-1002-4b7e-8f30-000000001002")
        storage.putConfirmedPhone("79170000002")
        val app = AppDriver()
        if (app.findOrNull("onboard_skip") != null) app.back()
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null })
        app.tapIn("home_bottom_menu", "Профиль")
        assertTrue(app.screen(), app.waitFor { app.shows("«Перспектива»") && app.shows("3%") })

        app.tap("«Перспектива»")
        assertTrue(app.screen(), app.waitFor { app.shows("Ваше агентство перешло на новый уровень") })
        app.tap("Отлично")
        assertTrue(app.screen(), app.shows("Продано 3 объекта") && app.shows("Более 5 продаж"))
        app.tap("О программе")
        val file = startedIntent()
        assertEquals(Intent.ACTION_VIEW, file?.action)
        assertEquals(backend.Backend.baseUrl() + "/files/media/document.pdf?agency-F-200", file?.dataString)

        // Once: the second visit shows the program without the congratulation.
        app.back()
        app.tap("«Перспектива»")
        assertTrue(app.screen(), app.waitFor { app.shows("Продано 3 объекта") })
        assertFalse(app.screen(), app.shows("Ваше агентство перешло на новый уровень"))
    }

    @Test
    fun aboutMyAgencyOpensTheAgencysFile() {
        val app = startApp().openProfile()
        app.tap("О программе")
        val file = startedIntent()
        assertEquals(Intent.ACTION_VIEW, file?.action)
        assertEquals(backend.Backend.baseUrl() + "/files/media/document.pdf?agency-F-100", file?.dataString)
    }

    @Test
    fun aGoodRatingLeadsToTheAppsStorePage() {
        // The device has a store app that shows app pages.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.syneren.talan"))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.store"; name = "com.example.store.Details" } })
        val app = startApp().openProfile()
        app.views(app.find("layoutRatingViewImodjiRatingView")).filterIsInstance<ToggleButton>().last().performClick()
        app.pause(1000)
        assertTrue(app.screen(), app.shows("Перейти в магазин"))
        app.tap("layoutToStoreView")
        assertEquals("market://details?id=ru.syneren.talan", startedIntent()?.dataString)
    }
}
