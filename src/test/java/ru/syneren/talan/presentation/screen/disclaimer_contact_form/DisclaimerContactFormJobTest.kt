package ru.syneren.talan.presentation.screen.disclaimer_contact_form

import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/**
 * The main screen's price disclaimer → info sheet → contact a manager: the form comes with the realtor's name
 * and phone; with a comment and the agreement the "disclaimer" ticket reaches the city's operator at the stand-in,
 * the form says it was sent and closes.
 */
class DisclaimerContactFormJobTest : RealtorJobTest() {

    @Test
    fun contactManagerFormSendsItsTicket() {
        val app = startApp()
        app.tap("main_screen_disclaimer")
        assertTrue(app.screen(), app.waitFor { app.dialogViews().any { app.idName(it) == "searchResultInfoViewBtnContactManager" } })
        app.dialogViews().first { app.idName(it) == "searchResultInfoViewBtnContactManager" }.performClick()
        assertTrue(app.screen(), app.waitFor { app.shows("Обратная связь") && app.shows("Петрова") })
        app.views().filterIsInstance<EditText>().toList()[3].append("Уточните цену без скидки")
        app.tap("user_agreement_check_box")
        app.tap("Отправить заявку")
        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("\"disclaimer\"") })
        val ticket = backend.Backend.stored("tickets")
        assertTrue(ticket, ticket.contains("Петрова Анна") && ticket.contains("Уточните цену без скидки") && ticket.contains("\"operatorId\":\"dc91dcb7-cd1f-5720-b823-529782596c67\""))
        assertTrue(app.screen(), app.waitFor { app.dialogMessage() == "Мы ответим в ближайшее время" && app.findOrNull("main_screen_container") != null })
    }
}
