package ru.syneren.talan.presentation.screen.profile.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.talan.start.AppDriver
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.view.Image_preview.ImagesPreviewSliderView
import java.io.File

/**
 * Hands the form's gallery picker (the ACTION_GET_CONTENT it started for a result) a small PNG written here, as the
 * picker's result arrives: one Uri in the result's data.
 */
internal fun AppDriver.pickPictureFromGallery() {
    tap("Добавить фото")
    tap("Выбрать из галереи")
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
    val png = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
    val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    settle()
}

/**
 * The support request (data error report, reached from the complaint form's "сообщите нам"): a comment and a
 * picked photo; the photo is uploaded to the stand-in and the "dataerror" ticket stored with its url. An empty
 * comment is refused by the form's check, nothing is sent.
 */
class SupportJobTest : RealtorJobTest() {

    /** The support request form, from the profile's complaint form. */
    private fun openTheSupportForm(): AppDriver {
        val app = openFromTheProfile("сообщите нам")
        assertTrue(app.screen(), app.waitFor { app.shows("Жалоба") })
        app.tap("сообщите нам")
        assertTrue(app.screen(), app.waitFor { app.shows("Опишите проблему") })
        return app
    }

    @Test
    fun supportRequestUploadsThePhotoAndStoresTheTicketOnlyWithAComment() {
        val app = openTheSupportForm()
        fun sent() = backend.Backend.stored("tickets").contains("\"dataerror\"")

        app.tap("user_agreement_check_box")
        app.tap("Отправить")
        app.settle(1000)
        assertFalse("empty comment, nothing sent", sent())

        app.pickPictureFromGallery()
        app.type("validatableEditText", "Цена квартиры 12 не совпадает с сайтом")
        app.tap("Отправить")
        assertTrue(app.screen(), app.waitFor { sent() })
        val file = Regex("\"([^\"]+)\"").find(backend.Backend.stored("files"))!!.groupValues[1]
        val ticket = backend.Backend.stored("tickets")
        assertTrue(ticket, ticket.contains("/files/$file") && ticket.contains("Цена квартиры 12 не совпадает с сайтом"))
        assertTrue(app.screen(), app.waitFor { app.shows("Обращение отправлено") })
    }

    @Test
    fun aSecondTapOnAPhotosDeleteBeforeTheNextLayoutDeletesNothingMore() {
        val app = openTheSupportForm()
        app.pickPictureFromGallery()
        val slider = app.views().filterIsInstance<ImagesPreviewSliderView>().first()
        val delete = app.views(slider).first { it is ImageView && it.isClickable }
        delete.performClick()
        delete.performClick()
        app.settle()
        assertTrue(slider.attachedImages.isEmpty())
    }
}
