/*
 * One-shot layout listener: once the view is measured with a non-zero size, it removes itself and
 * saves the field text as the client's last name.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatEditText

internal class LastNameMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            // Removal comes before the copy, so the value is taken from a single layout pass only.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The view must be an AppCompatEditText, or this cast throws.
            controller.userSendModel.clientLastName = (view as AppCompatEditText).text.toString()
        }
    }
}
