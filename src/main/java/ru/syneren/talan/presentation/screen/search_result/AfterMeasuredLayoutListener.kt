/*
 * Waits for global layout passes until the given view has a nonzero measured width and height,
 * then unregisters itself and sets the spinner's dropdown width to that app bar's pixel width.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.appbar.AppBarLayout

class AfterMeasuredLayoutListener(val view: View, val spinner: AppCompatSpinner) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            spinner.dropDownWidth = (view as AppBarLayout).width // In Pixels
        }
    }
}
