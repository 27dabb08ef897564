package ru.syneren.talan.presentation.screen.chess

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.screen.offer_card.NEW_ID
import ru.syneren.talan.presentation.screen.offer_card.loggedInApp
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest

/** The card's chess button opens the complex's chessboard (building, porch, dates, the apartments' grid from the stand-in); a cell opens its details, the apartment's card and the reserve form. */
class ChessJobTest : RealtorJobTest() {

    @Test
    fun theChessboardShowsTheApartmentsAndACellOpensItsCardAndReserve() {
        val app = loggedInApp()
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("buyerNewOfferCardToChess") != null })
        app.tap("buyerNewOfferCardToChess")
        assertTrue(app.screen(), app.waitFor {
            app.findOrNull("chessMainChess") != null && app.shows("ЖК «Парк Победы»") && app.shows("2027-12") &&
                app.views().count { app.idName(it) == "chessCellArea" } >= 3 && app.shows("56.2 м²")
        })

        // A cell opens its details row; the row opens that apartment's card.
        app.tap("38.4 м²")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("chessDetailsDescription") != null && app.findOrNull("reserveButton") != null })
        app.tap("chessDetailsDescription")
        assertTrue(app.screen(), app.waitFor {
            (app.findOrNull("appBarToolbarTitle") as? android.widget.TextView)?.text?.toString() == "Квартира № 1"
        })

        // From that card's chessboard, another cell's reserve opens the reserve form for it.
        app.tap("buyerNewOfferCardToChess")
        assertTrue(app.screen(), app.waitFor { app.shows("56.2 м²") })
        app.tap("56.2 м²")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveButton") != null })
        app.tap("reserveButton")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("reserveFormScreenOfferCard") != null && app.shows("Квартира № 2") })
    }
}
