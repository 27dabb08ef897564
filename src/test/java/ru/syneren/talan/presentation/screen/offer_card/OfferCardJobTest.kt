package ru.syneren.talan.presentation.screen.offer_card

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** The catalog link opens OfferCardController, which loads the offer from the stand-in and opens the card of its type. */
class OfferCardJobTest : RealtorJobTest() {

    @Test
    fun anOfferOpensTheCardOfItsType() {
        val app = loggedInApp()
        // A house (catalog group "House") opens the house card with its village, price and payment ways.
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor {
            app.findOrNull("card_coordinator_layout") != null && app.shows("КП «Сосны»") && app.shows("Ипотека, 100% оплата")
        })
        // A pantry opens the plan of the complex's pantries.
        app.openOffer(PANTRY_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("interactiveViewToolbar") != null && app.shows("Кладовые") })
    }

    @Test
    fun anUnknownOfferShowsTheNotFoundDialog() {
        val app = loggedInApp()
        app.openOffer("00000000-0000-4000-8000-000000000000")
        assertTrue(app.screen(), app.waitFor { app.dialogMessage() != null })
        assertEquals("Данные не найдены", app.dialogMessage())
    }
}
