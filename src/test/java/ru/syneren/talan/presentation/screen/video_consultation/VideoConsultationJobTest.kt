/*
 * Goes from the complex card's consultation to the video consultation form, picks Telegram, fills
 * the client's fields and message, ticks the agreement and sends. It then reads the tickets stored
 * by backend.Backend.
 */
package ru.syneren.talan.presentation.screen.video_consultation

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.start.RealtorJobTest

/** From the complex card's consultation, the video consultation form sends a ticket with its reason to the stand-in. */
class VideoConsultationJobTest : RealtorJobTest() {

    @Test
    fun videoConsultationFormSendsItsTicket() {
        val app = openComplexCard(uuidRealtor = true)
        app.tap("Получить консультацию")
        assertTrue(app.screen(), app.waitFor { app.shows("Видеоконсультация") })
        app.tap("Видеоконсультация")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("videoConsultationNameClient") != null })
        app.tap("Telegram")
        app.fill("videoConsultationNameClient", "Пётр")
        app.fill("videoConsultationSurnameClient", "Смирнов")
        app.fill("videoConsultationPhoneClient", "9171234567")
        app.fill("videoConsultationMessage", "Покажите двухкомнатную")
        app.tap("user_agreement_check_box")
        app.tap("btnSend")
        // Waiting for the ticket's kind first makes sure the ticket is stored before its contents
        // are read.
        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("video_consultation") })
        val tickets = backend.Backend.stored("tickets")
        assertTrue(tickets, tickets.contains("Пётр Смирнов") && tickets.contains("Telegram") && tickets.contains("Покажите двухкомнатную"))
        // Besides the client's data, the chosen channel and the message, the ticket must also
        // contain realtor_agency.
        assertTrue(tickets, tickets.contains("realtor_agency"))
    }
}
