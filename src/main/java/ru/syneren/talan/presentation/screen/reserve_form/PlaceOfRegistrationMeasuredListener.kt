/*
 * One-shot layout listener: after the view gets a non-zero measured size, it removes itself and
 * saves the field text as the place of registration.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatEditText

internal class PlaceOfRegistrationMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A zero width or height means the view is not laid out yet, so nothing is copied and the
        // listener stays registered.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast requires an AppCompatEditText view.
            controller.userSendModel.placeOfRegistration = (view as AppCompatEditText).text.toString()
        }
    }
}
