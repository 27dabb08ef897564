package ru.syneren.talan.presentation.screen.complaint

import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.screen.profile.support.pickPictureFromGallery
import ru.syneren.talan.start.RealtorJobTest

/**
 * The complaint from the profile's "сообщите нам": the city and the realtor's names and phone come prefilled,
 * a comment and a picked photo are added, the agreement checked; the ticket goes to the city's "complaint" operator
 * at the stand-in with the photo's url, and the form says it was sent.
 */
class ComplaintJobTest : RealtorJobTest() {

    @Test
    fun complaintGoesToTheCitysOperatorWithItsPhoto() {
        val app = openFromTheProfile("сообщите нам")
        assertTrue(app.screen(), app.waitFor { app.shows("Жалоба") && app.shows("Ижевск") && app.shows("Петрова") })
        app.views().filterIsInstance<EditText>().last().append("Менеджер не перезвонил по брони")
        app.pickPictureFromGallery()
        app.tap("user_agreement_check_box")
        app.tap("Отправить")
        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("\"complaint\"") })
        val ticket = backend.Backend.stored("tickets")
        val file = Regex("\"([^\"]+)\"").find(backend.Backend.stored("files"))!!.groupValues[1]
        assertTrue(ticket, ticket.contains("\"operatorId\":\"c3a1f0d2-5b7e-4c19-8e2a-6d4f9b0c1a03\"") && ticket.contains("/files/$file"))
        assertTrue(ticket, ticket.contains("Менеджер не перезвонил по брони") && ticket.contains("Петрова") && ticket.contains("79170000001"))
        assertTrue(app.screen(), app.waitFor { app.dialogMessage()?.contains("Жалоба отправлена") == true })
    }
}
