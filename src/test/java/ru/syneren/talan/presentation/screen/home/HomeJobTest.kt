package ru.syneren.talan.presentation.screen.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/** A logged-in realtor starts on HomeController's MAIN tab with the stand-in's feed; the bottom tabs switch screens. */
class HomeJobTest : RealtorJobTest() {

    /** Whether the bottom menu item titled [title] carries the "!" badge. */
    private fun AppDriver.badge(title: String): Boolean {
        val menu = views(find("home_bottom_menu")).filterIsInstance<TextView>().first { it.text.toString() == title }
        val item = (menu.parent as View).parent as ViewGroup
        return views(item).any { it is TextView && it.text.toString() == "!" }
    }

    @Test
    fun loggedInRealtorStartsOnTheMainTabAndTheBottomTabsSwitchScreens() {
        val app = startLoggedIn()
        // The MAIN tab (MainScreenController) with the stand-in's stories and the city picked at the start.
        assertTrue(app.screen(), app.waitFor(20000) {
            app.findOrNull("main_screen_container") != null && app.shows("Академия") && app.shows("Ижевск")
        })
        app.tapIn("home_bottom_menu", "Акции")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_container") == null })
    }

    @Test
    fun badgesComeFromTheStandInsOrdersEachTabKeepsItsStackAndBackTwiceExits() {
        val app = startLoggedIn()
        // The seeded orders hold unviewed approved and pending reservations; the last academy order is approved and not yet stored.
        assertTrue(app.screen(), app.waitFor(20000) { app.badge("Брони") && app.badge("Академия") })
        assertFalse(app.badge("Главная"))

        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_apartments") != null })
        app.tap("main_screen_apartments")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerSearchResultContainer") != null })
        app.tap("Брони")
        assertTrue(app.screen(), app.waitFor { app.shows("ЖК «Яркий»") && app.findOrNull("buyerSearchResultContainer") == null })
        // Back on the main tab its stack comes back: the search results over the main screen.
        app.tap("Главная")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerSearchResultContainer") != null })
        app.back()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("main_screen_container") != null })

        app.back()
        assertFalse(app.activity.isFinishing)
        app.back()
        assertTrue(app.activity.isFinishing)
    }
}
