/*
 * Covers the logged-in main screen against StandIn: picking a city, the feed with pull to refresh,
 * the realty tiles, the call button and the promotion popup. reseed rewrites the seed file with an
 * edit, points the "backend.seed" system property at a temp copy and restarts StandIn; the @After
 * method clears the property. storedUserCity and the viewed_promotions table let tests check what
 * reached the backend and the local database, not only the screen. opens taps a view, waits for a
 * condition and goes back to the main screen.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.syneren.talan.presentation.screen.search_result.SearchJobTest.Companion.offers
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.StandIn
import java.io.File

/** The main screen's city pick, feed, realty categories, office call and promotion popup, against the stand-in. */
class MainFeedJobTest : RealtorJobTest() {

    @After
    fun seedBack() {
        // Removes the edited seed's path so it does not carry over to the next test through the
        // system property.
        System.clearProperty("backend.seed")
    }

    /** Restarts the stand-in (same port, fresh data) with its seed changed by [edit]. */
    private fun reseed(edit: (JsonObject) -> Unit) {
        // Read relative to the working directory on each call, so every edit starts from the
        // unchanged seed.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        edit(seed)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The property is set before the restart so the restarted StandIn can pick up the new
        // file.
        System.setProperty("backend.seed", file.path)
        StandIn.restart()
    }

    /**
     * Finds the item by id within the named infosystem; first throws if either is missing. The
     * returned object is part of seed, so editing it edits the seed.
     */
    private fun infosystemItem(seed: JsonObject, infosystem: String, id: String): JsonObject =
        seed.getAsJsonArray("infosystems").map { it.asJsonObject }.first { it.get("name").asString == infosystem }
            .getAsJsonArray("items").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** The realtor's city as the stand-in's user record holds it. */
    private fun storedUserCity(): String? =
        JsonParser.parseString(backend.Backend.stored("users")).asJsonArray.map { it.asJsonObject }
            .first { it.get("uid").asString == "9a4d2c61-1001-4b7e-8f30-000000001001" }
            .getAsJsonObject("location")?.get("city")?.asString

    private fun AppDriver.pickCity(name: String) {
        tap("main_screen_toolbar")
        assertTrue(screen(), waitFor { findOrNull("buyerSelectCityRecyclerView") != null })
        tap(name)
        // Waits until the toolbar's city text equals the picked name, which shows the pick has
        // taken effect.
        assertTrue(screen(), waitFor { (find("main_screen_city_text") as TextView).text.toString() == name })
    }

    /** Taps the view [id] and waits for [opened]; then goes back to the main screen. */
    private fun AppDriver.opens(id: String, opened: () -> Boolean) {
        assertTrue(screen(), waitFor { findOrNull(id) != null })
        tap(id)
        assertTrue(screen(), waitFor { opened() })
        back()
        // Some screens need two backs to reach the main screen; a second back is sent only if the
        // container is not back within 2 s.
        if (!waitFor(2000) { findOrNull("main_screen_container") != null }) back()
        assertTrue(screen(), waitFor { findOrNull("main_screen_container") != null })
    }

    /**
     * Empty when the view is missing or not a TextView, so conditions compare strings without null
     * checks.
     */
    private fun AppDriver.title(id: String): String = (findOrNull(id) as? TextView)?.text?.toString().orEmpty()

    @Test
    fun pickingACityReloadsTheFeedAndReachesTheStandInsUser() {
        val app = startApp()
        // The city the start settled on (Ижевск, apartments and garages only) reached the user record first.
        assertTrue(app.waitFor { storedUserCity() == "Ижевск" })
        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_apartments") != null })
        assertTrue(app.findOrNull("main_screen_commercial") == null)
        app.tap("main_screen_toolbar")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerSelectCityRecyclerView") != null })
        // The cities are read from the dialog's views.
        val cities = app.dialogViews().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue("$cities", cities.containsAll(listOf("Ижевск", "Тюмень", "Уфа")))
        app.tap("Уфа")
        // The reloaded feed has Уфа's realty types (commercial among them).
        assertTrue(app.screen(), app.waitFor { app.title("main_screen_city_text") == "Уфа" && app.findOrNull("main_screen_commercial") != null })
        assertTrue(app.waitFor { storedUserCity() == "Уфа" })
    }

    @Test
    fun theFeedShowsTheCitysStoriesComplexesAndPromotionsAndPullToRefreshReloadsIt() {
        val app = startApp()
        assertTrue(app.screen(), app.waitFor {
            app.shows("Академия") && app.findOrNull("buyerMainRcItemCard") != null && app.findOrNull("buyerMainPromotionItemImage") != null
        })
        // The new story must not show before the reseed.
        assertFalse(app.shows("Сдача корпуса"))
        // A new story of the city on the stand-in comes with the pull to refresh.
        reseed { seed ->
            val stories = seed.getAsJsonArray("stories")
            // deepCopy leaves the original story in the seed; the copy gets a new id and name.
            val story = stories.map { it.asJsonObject }.first { it.get("name").asString == "Академия" }.deepCopy()
            story.addProperty("id", "b7d0c6a2-3e51-4c8f-9a27-5d1e8f4b6c30")
            story.addProperty("name", "Сдача корпуса")
            // Replaces the first story in the array with the copy.
            stories.set(0, story)
        }
        // The restarted backend is only seen after the pull to refresh.
        app.pullToRefresh("main_screen_refresh")
        assertTrue(app.screen(), app.waitFor { app.shows("Сдача корпуса") })

        // The story's name text sits directly in the item view, so its parent holds the image that
        // opens the story.
        val storyItem = app.find("Сдача корпуса").parent as View
        app.views(storyItem).first { app.idName(it) == "buyerMainStoryItemImage" }.performClick()
        // The story screen opens (its slide's text shows once the slide's image has loaded).
        assertTrue(app.screen(), app.waitFor { app.findOrNull("story_progress_bar") != null })
        app.back()
        app.opens("buyerMainPromotionItemImage") { app.shows("Брокер-тур по ЖК «Облака»") }
        app.opens("buyerMainRcItemCard") { app.title("appBarToolbarTitle").contains("Облака") }
    }

    @Test
    fun realtyTilesOfTheCityOpenTheirScreens() {
        val app = startApp()
        app.opens("main_screen_apartments") {
            app.title("buyerSearchResultToolbarTitle") == "Квартиры" && app.shows("Квартира № 26")
        }
        app.opens("main_screen_garages") { app.findOrNull("interactiveViewToolbar") != null && app.shows("Машино-места") }
        app.opens("main_screen_favorites") { app.findOrNull("favorites_container_layout") != null }
        app.tap("main_screen_academy")
        assertTrue(app.screen(), app.waitFor { app.shows("Академия риэлтора") })
    }

    @Test
    fun presaleCommercialPantriesAndTheAgencyAwardBannerOpenTheirResults() {
        val app = startApp()
        app.pickCity("Уфа")
        // Уфа's results come with its sale banner above the list.
        app.opens("main_screen_apartments") { app.findOrNull("buyerSearchResultSaleBanner")?.isShown == true && app.offers().size == 9 }
        app.opens("main_screen_apartments_presale") { app.shows("Квартира № 5") && app.shows("Скоро в продаже") }
        app.opens("main_screen_commercial") { app.title("buyerSearchResultToolbarTitle") == "Коммерческая недвижимость" && app.shows("№ 8") }
        app.opens("main_screen_pantries") { app.findOrNull("interactiveViewToolbar") != null && app.shows("Кладовые") }
        // The profile loads the agency's info (its award offers are kept); the main screen's next load shows the banner.
        app.tapIn("home_bottom_menu", "Профиль")
        assertTrue(app.screen(), app.waitFor { app.shows("Северный квартал") })
        app.tapIn("home_bottom_menu", "Главная")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_container") != null })
        app.pullToRefresh("main_screen_refresh")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_agency_award_banner") != null })
        app.tap("main_screen_agency_award_banner")
        assertTrue(app.screen(), app.waitFor { app.title("buyerSearchResultToolbarTitle") == "Квартиры" })
    }

    @Test
    fun theCallButtonDialsTheCitysPhoneAndTheDisclaimerLeadsToTheContactForm() {
        val app = startApp()
        app.tap("main_screen_btn_call")
        val dial = startedIntent()
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        // The scheme-specific part is the number without its tel: scheme.
        assertEquals("+7 800 000-00-03", dial?.data?.schemeSpecificPart)
        app.tap("main_screen_disclaimer")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("searchResultInfoViewBtnContactManager") != null })
        app.tap("searchResultInfoViewBtnContactManager")
        assertTrue(app.screen(), app.waitFor { app.shows("Обратная связь") && app.shows("Отправить заявку") })
    }

    @Test
    fun thePromotionPopupShowsTheFirstNotViewedOneOnceAndRecordsIt() {
        val offer = "7b2e3d4f-5061-5b7c-9d8e-0f1a2b3c4d5e"
        reseed { seed ->
            infosystemItem(seed, "talan_actions_realtor", offer).getAsJsonObject("properties").addProperty("popup", "1")
            infosystemItem(seed, "talan_events_realtor", "6a1d2c3e-4f50-5a6b-8c7d-9e0f1a2b3c4d").getAsJsonObject("properties").addProperty("popup", "1")
        }
        val app = startApp()
        assertTrue(app.screen(), app.waitFor { app.dialogViews().any { it is TextView && it.text.toString() == "Ипотека 3% в ЖК «Облака»" } })
        app.tap("Подробнее")
        assertTrue(app.screen(), app.waitFor { app.shows("Сниженная ставка на квартиры ЖК «Облака»") })
        val db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("talan_db").path, null, SQLiteDatabase.OPEN_READONLY)
        // Reads every id until moveToNext returns false; use closes the cursor.
        val viewed = db.rawQuery("SELECT id FROM viewed_promotions", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        db.close()
        // Only the offer was recorded as viewed, so the event is still due.
        assertEquals(listOf(offer), viewed)
        // The next start shows the next one, not the viewed offer.
        val again = AppDriver()
        // If the second start shows onboarding, one back leaves it before waiting for the popup.
        if (again.findOrNull("onboard_skip") != null) again.back()
        assertTrue(again.screen(), again.waitFor(20000) { again.dialogViews().any { it is TextView && it.text.toString() == "Брокер-тур по ЖК «Облака»" } })
    }
}
