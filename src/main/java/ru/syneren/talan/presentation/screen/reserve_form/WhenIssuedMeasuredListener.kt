/*
 * One-shot layout listener: once the masked view is measured with a positive size, it removes
 * itself and copies the view's text into the issue-date value.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import ru.syneren.talan.view.MaskedEditText.MaskedEditText

internal class WhenIssuedMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            // Removal comes before the copy, so later layout passes do not overwrite the value.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast requires a MaskedEditText view.
            controller.userSendModel.whenIssued = (view as MaskedEditText).text.toString()
        }
    }
}
