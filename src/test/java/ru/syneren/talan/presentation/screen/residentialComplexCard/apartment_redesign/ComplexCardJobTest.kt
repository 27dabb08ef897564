package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/**
 * The complex card from the main screen's banner: consultation opens the contacts; "learn about the start of
 * sales" takes the realtor's name and phone and an e-mail, and the stand-in stores the subscription ticket.
 * The realtor here is the seed's one with a uid in UUID form: the ticket's userId is UUID.fromString(uid).
 */
class ComplexCardJobTest : RealtorJobTest() {

    @Test
    fun theComplexCardSubscribesToTheStartOfSales() {
        val app = openComplexCard(uuidRealtor = true)
        // The price is the least of the complex's flats on sale (№26), the plan names its house by number.
        assertTrue(app.screen(), app.waitFor { (app.findOrNull("buyerResidentialComplexPrice") as? android.widget.TextView)?.text?.filter { it.isDigit() }.toString() == "3300000" })
        assertTrue(app.screen(), app.shows("Дом 1") && !app.shows("Дом Дом"))

        app.tap("Получить консультацию")
        assertTrue(app.screen(), app.waitFor { app.shows("Контакты офиса") })
        app.back()

        app.tap("Узнать о старте продаж")
        assertTrue(app.screen(), app.waitFor { app.shows("Сообщать о старте продаж") })
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        edits(app.find("complex_subscription_email")).first().setText("maria@example.org")
        app.tap("user_agreement_check_box")
        app.tap("Сообщать о старте продаж")

        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("subscription_start_sales") })
        val ticket = backend.Backend.stored("tickets")
        assertTrue(ticket, ticket.contains("maria@example.org") && ticket.contains("Ковалёва") && ticket.contains("3583a693-a8b1-5e61-a8ca-9c0a46de5f5b"))
        assertTrue(app.waitFor { app.dialogMessage() != null })
        assertEquals("Узнать о старте продаж", app.dialogMessage())
    }

    /** From the complex card: back closes the chessboard sheet (which then leaves) and keeps the card open. */
    @Test
    fun backClosesTheComplexsChessboardAndKeepsTheCard() {
        val app = openComplexCard()
        app.tap("buyerResidentialComplexToChess")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("chessMainChess") != null })
        app.back()
        app.pause(2000)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("chessMainChess") == null })
        assertTrue(app.screen(), app.findOrNull("buyerResidentialComplexToChess") != null)
    }
}
