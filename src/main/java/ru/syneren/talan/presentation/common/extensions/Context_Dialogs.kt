/*
 * Creates AlertDialog builders and reads window geometry for an Activity or Context. The dialog
 * helpers return the builder without showing it, so callers can add more options before calling
 * show.
 */
package ru.syneren.talan.presentation.common.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.StringRes
import ru.syneren.anko.windowManager
import ru.syneren.talan.R

fun Context.getSendMessageToMessangerDialog(viberAddress:String,
                                            whatsAppAddress:String,
                                            telegramAddress: String,
                                            emailAddress: String) : AlertDialog.Builder {
    val messangers = arrayOf<String>(
            getString(R.string.contact_send_message_to_viber),
            getString(R.string.contact_send_message_to_whatsapp),
            getString(R.string.contact_send_message_to_telegram),
            getString(R.string.contact_send_message_to_email)
    )

    val builder = AlertDialog.Builder(this)

    // The which index follows the order of the messangers array, so the entries and the branches
    // must be kept in step when one is added or moved.
    builder.setItems(messangers) { dialog, which ->
        when (which) {
            0 -> sendMessageToViber(viberAddress)
            1 -> sendMessageToWhatsapp(whatsAppAddress)
            2 -> sendMessageToTelegram(telegramAddress)
            3 -> startSendToMail(emailAddress)
        }
    }

    // Cancel only dismisses the dialog; no contact action is started.
    builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }

    return builder
}

fun Context.getNotificationDialog(@StringRes titleRes:Int,
                                  @StringRes messageRes: Int) : AlertDialog.Builder {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(getString(titleRes))
            .setMessage(getString(messageRes))
    return builder
}

/**
 * Returns the top edge of the window's visible display frame in pixels, which is the space taken
 * by the status bar when it is shown.
 */
fun Activity.getStatusBarSize(): Int {
    val rectangle = Rect()

    // Retrieve the rectangle area
    window.decorView.getWindowVisibleDisplayFrame(rectangle)

    return rectangle.top
}

/**
 * getRealSize reports the full display size in pixels, including areas taken by system decorations
 * such as the navigation bar.
 */
fun Context.getRealSize(): Point {
    val displaySize = Point()

    windowManager.defaultDisplay.getRealSize(displaySize)

    return  displaySize
}
