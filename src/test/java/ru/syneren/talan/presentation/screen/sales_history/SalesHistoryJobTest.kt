package ru.syneren.talan.presentation.screen.sales_history

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import ru.syneren.talan.presentation.screen.sales_history.Adapter.SalesHistoryItemView
import ru.syneren.talan.start.RealtorJobTest
import java.io.File

/** The realtor's completed reservations from the stand-in; a sale's check rendered and shared as a JPEG. */
class SalesHistoryJobTest : RealtorJobTest() {

    @Test
    fun salesHistoryShowsCompletedReservationsAndSharesTheCheckAsAJpeg() {
        val app = startApp()
        app.tapIn("home_bottom_menu", "Профиль")
        assertTrue(app.screen(), app.waitFor { app.findOrNull("История продаж") != null })
        app.tap("История продаж")
        assertTrue(app.screen(), app.waitFor { app.views().count { it is SalesHistoryItemView } == 2 })
        // Only the two completed orders (o-4, o-2), the newest sale first.
        val shops = app.views().filter { app.idName(it) == "reserve_item_shop" }.map { (it as TextView).text.toString() }.toList()
        assertEquals(listOf("Квартира № 23 ЖК «Речной»", "Квартира № 6 ЖК «Парк Победы»"), shops)

        app.views().filterIsInstance<SalesHistoryItemView>().first().checkIconView.performClick()
        app.settle()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("Сохраните или отправьте чек") != null })
        assertTrue(app.screen(), app.shows("Агентство: АН «Северный квартал»") && app.shows("Новосёлов") && app.shows("Цена: 3 600 000 ₽") && !app.shows("ЖК ЖК"))

        // A permission request the system ends unanswered (the screen turned) brings empty results: the check stays.
        app.tap("Сохраните или отправьте чек")
        app.tap("Сохранить")
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        app.settle()
        assertTrue(app.screen(), app.shows("Цена: 3 600 000 ₽"))

        // A device whose storage is mounted and whose user allowed writing to it; its gallery (MediaStore in legacy
        // storage mode) takes rows that name the file's path, which Robolectric's scoped-storage fake refuses.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tap("Сохраните или отправьте чек")
        app.tap("Поделиться")

        val share = startedIntent()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/jpeg", share.type)
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The gallery row the stream points at names the JPEG written from the check's view.
        val insert = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.last()
        assertTrue(stream.toString().startsWith(insert.uri.toString()))
        val jpeg = File(insert.contentValues.getAsString(MediaStore.Images.Media.DATA))
        assertTrue(jpeg.name, jpeg.name.startsWith("Чек по операции квартира_в_новостройке") && jpeg.name.endsWith(".jpeg"))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(jpeg.path, it) }
        assertTrue(size.outWidth > 0 && size.outHeight > 0)
    }
}
