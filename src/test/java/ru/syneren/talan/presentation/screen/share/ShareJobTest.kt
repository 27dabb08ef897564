package ru.syneren.talan.presentation.screen.share

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.syneren.shot_watcher.implimentation.ShotWatcherImplTest
import ru.syneren.talan.presentation.screen.offer_card.HOUSE_ID
import ru.syneren.talan.presentation.screen.offer_card.openOffer
import ru.syneren.talan.start.RealtorJobTest
import ru.syneren.talan.start.ShadowNativeMemoryChunk

/**
 * A screenshot taken while the house card is open (a new screenshot row in the shared images) opens the share
 * screen; its button shares the card: a picture of the card's content, as a multiple-image send intent.
 */
// The share loads the card's pictures from the stand-in and decodes them as a device does (see ShadowNativeMemoryChunk).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowNativeMemoryChunk::class], instrumentedPackages = ["com.facebook.imagepipeline.memory"])
class ShareJobTest : RealtorJobTest() {

    @Test
    fun aScreenshotOfTheHouseCardOffersToShareIt() {
        Robolectric.buildContentProvider(ShotWatcherImplTest.Images::class.java).create(MediaStore.AUTHORITY)
        val app = startApp()
        app.openOffer(HOUSE_ID)
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null && app.shows("КП «Сосны»") })

        app.activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DATA, "/storage/emulated/0/Pictures/Screenshots/Screenshot_20261216-101500.png")
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "Screenshot_20261216-101500.png")
        })
        assertTrue(app.screen(), app.waitFor { app.shows("Поделиться приложением") })

        app.tap("Поделиться")
        val share = startedIntent()!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals("image/*", share.type)
        // The picture of the card's content, saved for the send under the village's name (the intent's list of
        // images is emptied once sent, as a device parcels it first).
        assertTrue(app.activity.filesDir.list()!!.toList().toString(),
            app.activity.filesDir.listFiles()!!.any { it.name.startsWith("КП «Сосны»") && it.name.endsWith(".jpg") && it.length() > 0 })
        assertTrue(app.screen(), app.waitFor { app.findOrNull("card_coordinator_layout") != null && !app.shows("Поделиться приложением") })
    }
}
