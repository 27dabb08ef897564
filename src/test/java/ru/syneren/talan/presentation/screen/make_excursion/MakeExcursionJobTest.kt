package ru.syneren.talan.presentation.screen.make_excursion

import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.screen.offer_card.HOUSE_ID
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest

/**
 * The house card's excursion form takes a name, a phone and the agreement; the stand-in stores the excursion
 * ticket and the success dialog shows. A missing name or an unchecked agreement is refused before anything is sent.
 */
class MakeExcursionJobTest : RealtorJobTest() {

    @Test
    fun excursionFormSendsItsTicketOnlyWhenFilledAndAgreed() {
        val app = startApp(uuidRealtor = true)
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.shows("Записаться на экскурсию") })
        app.tap("Записаться на экскурсию")
        assertTrue(app.screen(), app.waitFor { app.shows("Запись на экскурсию") })
        val (name, phone) = app.views().filterIsInstance<EditText>().toList()
        fun sent() = backend.Backend.stored("tickets").contains("\"excursion\"")

        phone.append("9171234567")
        app.tap("user_agreement_check_box")
        app.tap("Записаться")
        app.settle(1000)
        assertFalse("no name, nothing sent", sent())

        name.append("Пётр")
        app.tap("user_agreement_check_box")
        app.tap("Записаться")
        app.settle(1000)
        assertFalse("agreement unchecked, nothing sent", sent())

        app.tap("user_agreement_check_box")
        app.tap("Записаться")
        assertTrue(app.screen(), app.waitFor { sent() })
        assertTrue(backend.Backend.stored("tickets"), backend.Backend.stored("tickets").contains("Пётр"))
        assertTrue(app.waitFor { app.shows("Заявка отправлена") })
    }
}
