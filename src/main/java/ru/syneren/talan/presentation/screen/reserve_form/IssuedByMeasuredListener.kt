/*
 * One-shot layout listener: on the first layout pass where the view has both width and height, it
 * stores the field's text as the issuing authority.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatEditText

internal class IssuedByMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A pass with zero width or height leaves the listener registered, so it tries again on
        // the next pass.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast requires an AppCompatEditText view.
            controller.userSendModel.issuedBy = (view as AppCompatEditText).text.toString()
        }
    }
}
