package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.presentation.screen.offer_card.NEW_ID
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest
import java.io.File
import java.util.Base64

/**
 * The new-building card of an offer whose city takes trade-in shows the trade-in button; the form takes the
 * client's names, phone, address, area and rooms and a photo picked from the gallery; the photo is uploaded to the
 * stand-in and the trade-in ticket carries its link.
 */
class TradeInJobTest : RealtorJobTest() {

    @Test
    fun tradeInFormUploadsThePhotoAndSendsTheTicket() {
        val app = startApp(uuidRealtor = true)
        app.openOffer(NEW_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Заявка на трейд-ин") != null })
        app.tap("Заявка на трейд-ин")
        assertTrue(app.screen(), app.waitFor { app.shows("Отправить заявку") })

        val edits = app.views().filterIsInstance<EditText>().toList()
        listOf("Смирнов", "Пётр", "Иванович", "9171234567", "Центральный", "Ленина", "5", "12", "54.5")
            .forEachIndexed { i, text -> text.forEach { edits[i].append(it.toString()) } } // key by key, as the area's filters take them
        app.tap("2")
        app.tap("user_agreement_check_box")

        // The photo: a PNG in the app's cache, handed back as the gallery picker's result.
        val photo = File(app.activity.cacheDir, "flat.png")
        photo.writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        app.tap("Добавьте фото квартиры")
        app.tap("Выбрать из галереи")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.settle()

        app.tap("Отправить заявку")
        assertTrue(app.screen(), app.waitFor(20000) { app.shows("Заявка отправлена") })
        val tickets = backend.Backend.stored("tickets")
        val file = Regex("\"([^\"]+)\"").find(backend.Backend.stored("files"))!!.groupValues[1]
        assertTrue(tickets, tickets.contains("\"trade-in\"") && tickets.contains("Пётр") && tickets.contains("/files/$file"))
    }
}
