package ru.syneren.talan.presentation.screen.home

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** A talan://talan… VIEW intent or the push's `u` extra opens the screen its path names (HomeController.followPath). */
class DeepLinkJobTest : RealtorJobTest() {

    @Test
    fun aViewIntentOpensTheReserveTabWithTheStandInsReservations() {
        val app = startLoggedIn(Intent(Intent.ACTION_VIEW, Uri.parse("talan://talan/reserve")))
        assertTrue(app.screen(), app.waitFor(20000) { app.shows("Бронирование") && app.shows("ЖК «Яркий»") })
    }

    @Test
    fun thePushPathOfOneCatalogIdOpensThatOffersCard() {
        // The push form carries only the path and query, and a single id[] value opens that one
        // offer's card.
        val app = startLoggedIn(Intent().putExtra("u", "/catalog?id[]=89456a30-630e-5101-b981-a81c6efaa482"))
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("buyerNewOfferCardCoordinator") != null && app.shows("Квартира № 26") })
    }

    @Test
    fun aDealLinkWithoutAnIdOpensTheMainTab() {
        val app = startLoggedIn(Intent(Intent.ACTION_VIEW, Uri.parse("talan://talan/deal")))
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null && app.shows("Ижевск") })
    }

    @Test
    fun anUnknownPathLeavesTheMainTab() {
        val app = startLoggedIn(Intent(Intent.ACTION_VIEW, Uri.parse("talan://talan/no_such_screen?id=1")))
        // The city name proves that the main screen loaded its data and not just its container.
        assertTrue(app.screen(), app.waitFor(20000) { app.findOrNull("main_screen_container") != null && app.shows("Ижевск") })
    }
}
