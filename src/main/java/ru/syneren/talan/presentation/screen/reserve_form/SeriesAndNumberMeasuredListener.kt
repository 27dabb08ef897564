/*
 * One-shot layout listener: on the first pass where the masked view has a non-zero size, it
 * detaches and stores the view's text as the series and number.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.View
import android.view.ViewTreeObserver

import ru.syneren.talan.view.MaskedEditText.MaskedEditText

internal class SeriesAndNumberMeasuredListener(
    private val view: View,
    private val controller: ReserveFormController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Passes with a zero width or height leave the listener attached for the next pass.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The view must be a MaskedEditText, or this cast throws.
            controller.userSendModel.seriesAndNumber = (view as MaskedEditText).text.toString()
        }
    }
}
