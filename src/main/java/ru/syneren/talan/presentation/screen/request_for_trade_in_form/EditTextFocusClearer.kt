/*
 * Clears focus from a view if it is an EditText; any other view is ignored.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View
import android.widget.EditText

internal object EditTextFocusClearer : (View) -> Unit {
    override fun invoke(view: View) {
        with (view as? EditText ?: return) {
            clearFocus()
        }
    }
}
