/*
 * Registers a fake images provider under MediaStore's authority. The test inserts an ordinary
 * photo and an image from a screenshots folder, then checks that the watcher reports only the
 * screenshot path, once, even when an extra change notification arrives. Each insert notifies
 * observers. The provider answers every query with its rows newest first.
 */
package ru.syneren.shot_watcher.implimentation

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.syneren.shot_watcher.ShotWatcherCreator
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ShotWatcherImplTest {

    class Images : ContentProvider() {
        /**
         * Rows are kept in insertion order; query reverses them, so the first row of a cursor is
         * always the latest image.
         */
        val rows = mutableListOf<Array<Any>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME)).apply {
                rows.reversed().forEach { addRow(it) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // Without a display name the row takes its file's name, as MediaStore derives it.
            val path = values!!.getAsString(MediaStore.Images.ImageColumns.DATA)
            rows.add(arrayOf(path, values.getAsString(MediaStore.Images.ImageColumns.DISPLAY_NAME) ?: path.substringAfterLast('/')))
            // Observers registered on this uri are notified here, which is how the watcher learns
            // of each insert.
            context!!.contentResolver.notifyChange(uri, null)
            // The new row's address, as MediaStore answers.
            return android.content.ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun newScreenshotIsReportedOnceAndOtherImagesNot() {
        // Creating it under MediaStore.AUTHORITY routes resolver calls on EXTERNAL_CONTENT_URI to
        // this provider.
        Robolectric.buildContentProvider(Images::class.java).create(MediaStore.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        // The list can be appended on another thread than the one that asserts on it.
        val reported = CopyOnWriteArrayList<String?>()
        val watcher = ShotWatcherCreator.create(context)
        watcher.onScreenShotAfter { path, _ -> reported.add(path) }
        // The watcher is registered before any insert, so it is notified of both.
        watcher.register()

        fun add(path: String) {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DATA, path)
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, path.substringAfterLast('/'))
            })
            // The 300 ms pause gives the watcher time to handle each change before the next one.
            Thread.sleep(300)
        }
        add("/sdcard/DCIM/photo.jpg")
        add("/sdcard/Pictures/Screenshots/Screenshot_1.png")
        // A notification without a new row leaves the screenshot first in the cursor; the single
        // expected entry shows that it must not be reported twice.
        context.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        Thread.sleep(300)
        watcher.unregister()
        // Idling the main looper runs any callbacks still posted there before the assertion.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        // The photo under DCIM is not reported, and the screenshot is reported only once.
        assertEquals(listOf("/sdcard/Pictures/Screenshots/Screenshot_1.png"), reported)
    }
}
