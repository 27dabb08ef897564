/*
 * Checks in Robolectric that the alert builder called on an Activity shows a dialog with the given
 * title and that its positive button runs the block given to positiveButton.
 */
package ru.syneren.anko

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    @Test
    fun alertShowsItsTitleAndItsButtonRunsTheHandler() {
        // setup drives the activity through create, start and resume, so the dialog has a live
        // window to attach to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var pressed = false
        activity.alert("Message", "Title") {
            positiveButton("OK") { pressed = true }
        }.show()

        // This depends on the alert shown just above being the most recently shown one.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Title", shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's handler may be delivered through a message on the main looper; idling runs
        // it before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pressed)
    }
}
