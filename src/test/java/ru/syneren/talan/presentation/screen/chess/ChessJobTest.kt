package ru.syneren.talan.presentation.screen.chess

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import ru.syneren.talan.presentation.screen.offer_card.NEW_ID
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.StandIn

/** C6: the card's chess button opens the complex's chessboard: its building, porch, dates and the apartments' grid from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChessJobTest {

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

    @Test
    fun theChessboardShowsTheComplexsApartmentsByFloor() {
        val app = loggedInApp()
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerNewOfferCardToChess") != null })
        app.tap("buyerNewOfferCardToChess")
        assertTrue(app.screen(), app.waitFor {
            app.findOrNull("chessMainChess") != null && app.shows("ЖК «Парк Победы»") && app.shows("2027-12") &&
                app.views().count { app.idName(it) == "chessCellArea" } >= 3 && app.shows("56.2 м²")
        })
    }
}
