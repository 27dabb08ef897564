/*
 * Opens two presale offers with openSubscribeForm, fills and submits each form with send, and then
 * reads the tickets stored by backend.Backend to check each ticket's kind and offer id. Before the
 * apartment's ticket is sent, the test checks the dial intent, the data-error report screen, and
 * that a typed name survives the return from that screen.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest

/**
 * A presale offer's card leads to the subscribe form instead of the reserve form; the form calls the office,
 * opens the data-error report, and sends the subscription ticket of the offer's kind (apartment, commercial).
 */
class SubscribeJobTest : RealtorJobTest() {

    @Test
    fun presaleOffersSubscribeFormSendsTheTicketOfTheirKind() {
        val app = startApp(uuidRealtor = true)
        app.openSubscribeForm(PRESALE_APARTMENT_ID, "Квартира № 5")

        // The name is typed before the form is left for the error report, so the check after
        // back() shows whether it was kept.
        app.fill("offer_subscribe_form_client_name", "Пётр")
        app.tap("offerSubscribeToolbarBtnCall")
        assertEquals(Intent.ACTION_DIAL, startedIntent()?.action)
        app.tap("сообщите нам")
        // The missing submit button shows the form itself is gone, not only that the report's text
        // appears.
        assertTrue(app.screen(), app.waitFor { app.shows("Опишите проблему") && app.findOrNull("offer_subscribe_form_submit") == null })
        app.back()
        // Each field comes back with its own text (the fields share their inner edit text's id).
        assertEquals("Пётр", app.views(app.find("offer_subscribe_form_client_name")).filterIsInstance<android.widget.EditText>().first().text.toString())

        // send fills the name again, so the stored "Пётр Смирнов" comes from send's name and
        // surname.
        app.send()
        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("subscription_apartment") })
        assertTrue(backend.Backend.stored("tickets"), backend.Backend.stored("tickets").let { it.contains("Пётр Смирнов") && it.contains(PRESALE_APARTMENT_ID) })
        // The button's new text shows the form noted the success after the ticket was stored.
        assertTrue(app.screen(), app.waitFor { (app.find("offer_subscribe_form_submit") as TextView).text == "Вы подписаны" })

        app.back()
        // The stored tickets are searched with contains, so the earlier apartment ticket does not
        // affect the commercial checks.
        app.openSubscribeForm(PRESALE_COMMERCIAL_ID, "Коммерческое помещение")
        app.send()
        assertTrue(app.screen(), app.waitFor { backend.Backend.stored("tickets").contains("subscription_commercial") })
        assertTrue(backend.Backend.stored("tickets"), backend.Backend.stored("tickets").contains(PRESALE_COMMERCIAL_ID))
    }

    private fun AppDriver.openSubscribeForm(id: String, title: String) {
        openOffer(id)
        // Waiting for both the reserve button and the offer's title makes sure the tap lands on
        // the card of the requested offer.
        assertTrue(screen(), waitFor { findOrNull("buyerNewOfferCardBtnReserve") != null && shows(title) })
        tap("buyerNewOfferCardBtnReserve")
        // On a presale card the reserve button leads to the subscribe form, which "Данные клиента"
        // confirms is drawn.
        assertTrue(screen(), waitFor { findOrNull("offer_subscribe_form_submit") != null && shows("Данные клиента") })
    }

    /**
     * Fills all four client fields, ticks the user agreement, then submits.
     */
    private fun AppDriver.send() {
        fill("offer_subscribe_form_client_name", "Пётр")
        fill("offer_subscribe_form_client_surname", "Смирнов")
        fill("offer_subscribe_form_client_email_name", "petr@example.org")
        fill("offer_subscribe_form_client_phone", "9171234567")
        tap("user_agreement_check_box")
        tap("offer_subscribe_form_submit")
    }

    /**
     * Offer ids the stored tickets are searched for, one per kind.
     */
    companion object {
        const val PRESALE_APARTMENT_ID = "d6084486-daf2-57cc-b14a-c0008af3014b"
        const val PRESALE_COMMERCIAL_ID = "523c257e-07da-5b81-a613-d9528ef90089"
    }
}
