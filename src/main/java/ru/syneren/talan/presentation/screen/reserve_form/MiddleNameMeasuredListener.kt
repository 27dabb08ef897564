/*
 * One-shot layout listener: when the view first has a positive width and height, it detaches and
 * copies the field text into the client's middle name.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatEditText

internal class MiddleNameMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Both sizes must be above zero, so passes before measurement are skipped and the listener
        // stays attached.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast requires an AppCompatEditText view.
            controller.userSendModel.clientMiddleName = (view as AppCompatEditText).text.toString()
        }
    }
}
