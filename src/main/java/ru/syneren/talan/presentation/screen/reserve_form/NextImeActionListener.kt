/*
 * Editor-action callback that moves focus to another EditText when the keyboard's Next action
 * fires.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

internal class NextImeActionListener(private val nextEditGetter: () -> EditText) : Function3<TextView?, Int, KeyEvent?, Boolean> {
    override fun invoke(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The target field is fetched through the getter on every Next event rather than once
            // at construction.
            nextEditGetter().requestFocus()
            return true
        }
        // Any other action id, such as Done, is reported as not handled.
        return false
    }
}
