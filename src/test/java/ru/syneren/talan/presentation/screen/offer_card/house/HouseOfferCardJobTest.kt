/*
 * Drives a logged-in app to a house card and checks four things: its header gallery, excursion,
 * manager and reserve buttons each open their screen; a "ShotWatch" thread lives only while the
 * card is open; and the toolbar menu survives a trip to another screen. loggedInApp and openOffer
 * come from the offer_card package, and each test must call them in that order before touching the
 * card. Screens load asynchronously, so every check polls with waitFor. Each assertTrue gets
 * app.screen() as its message, so a failure prints what was shown.
 */
package ru.syneren.talan.presentation.screen.offer_card.house

import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.R
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.presentation.screen.offer_card.HOUSE_ID
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest

/** The house card's gallery, excursion, manager contact and reserve open their screens; back returns to the card. */
class HouseOfferCardJobTest : RealtorJobTest() {

    @Test
    fun theHouseCardOpensGalleryExcursionContactAndReserve() {
        val app = loggedInApp()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null && app.shows("КП «Сосны»") })
        // The mortgage line is matched by its prefix and its digits only, so spacing or a currency
        // sign in the formatted amount doesn't matter: a text like "В ипотеку от 68 900 ₽" filters
        // to "68900".
        assertTrue(app.screen(), app.texts().any { it.startsWith("В ипотеку от") && it.filter(Char::isDigit) == "68900" })

        // A tap on the header photo opens the full-screen gallery on the village's photos.
        app.views().first { it.hasOnClickListeners() && generateSequence(it.parent) { p -> p.parent }.any { p -> p === app.find("card_top_slider") } }
            .performClick()
        // The clickable view was found by walking each view's parents up to card_top_slider.
        // Robolectric records a started activity instead of launching it, so nextStartedActivity
        // reads the gallery intent the click produced.
        val gallery = shadowOf(app.activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, gallery.component?.className)
        // The "IMAGES" extra must exist, or the !! throws, and it must hold at least one picture.
        assertTrue(gallery.getStringArrayListExtra("IMAGES")!!.isNotEmpty())

        // Every opened screen is left with back() before the next tap, so each button is looked up
        // on the card and not on the screen it opened.
        app.tap("Записаться на экскурсию")
        assertTrue(app.screen(), app.waitFor { app.shows("Запись на экскурсию") })
        app.back()
        app.tap("Связаться с менеджером")
        assertTrue(app.screen(), app.waitFor { app.shows("Ваш менеджер") })
        app.back()
        app.tap("bottom_button")
        // The reserve form shows the house's price "11 500 000", which shows the offer's data was
        // handed to it.
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveFormScreenOfferCard") != null && app.shows("11 500 000") })
        app.back()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null })
    }

    @Test
    fun theHouseCardsScreenshotWatcherThreadEndsWhenTheCardIsClosed() {
        // Watcher threads are picked from all live JVM threads by name. The set taken before
        // opening the card excludes any left alive by earlier work.
        fun watcherThreads() = Thread.getAllStackTraces().keys.filter { it.name == "ShotWatch" && it.isAlive }
        val app = loggedInApp()
        val before = watcherThreads()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null })
        // Opening the card must add at least one watcher thread that was not in the earlier set.
        assertTrue(watcherThreads().any { it !in before })
        app.back()
        // After back() every newly added watcher must have ended; waitFor gives the thread time to
        // exit.
        assertTrue(app.screen(), app.waitFor { watcherThreads().none { it !in before } })
    }

    /** Back from another screen, the rebuilt menu of the card's toolbar still holds its share and favorite items. */
    @Test
    fun theMenuKeepsShareAndFavoriteAfterAnotherScreen() {
        val app = loggedInApp()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null })
        app.tap("Связаться с менеджером")
        assertTrue(app.screen(), app.waitFor { app.shows("Ваш менеджер") })
        app.back()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null })
        // Only the first Toolbar inside card_coordinator_layout is read. findItem returns null
        // when the rebuilt menu lacks an item, which fails the assertNotNull checks below.
        val menu = app.views(app.find("card_coordinator_layout")).filterIsInstance<Toolbar>().first().menu
        assertNotNull(menu.findItem(R.id.card_share_menu_item))
        assertNotNull(menu.findItem(R.id.card_favorite_menu_item))
    }
}
