/*
 * One-shot layout listener: once the observed view has a non-zero size, it unregisters itself and
 * copies the field's text into the controller's first-name value.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatEditText

internal class FirstNameMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            // Unregistering here means later layout passes never copy the text again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The view must be an AppCompatEditText, or this cast throws.
            controller.userSendModel.clientFirstName = (view as AppCompatEditText).text.toString()
        }
    }
}
