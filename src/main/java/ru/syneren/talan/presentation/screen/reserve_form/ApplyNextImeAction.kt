/*
 * Editor-action callback: on the keyboard's Next action it focuses the EditText returned by the
 * getter, fetched anew each time, and reports the action as consumed.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

internal class ApplyNextImeAction(
    private val nextEditGetter: () -> EditText
) : (TextView, Int, KeyEvent?) -> Boolean {

    override fun invoke(editText: TextView, actionId: Int, nullableEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            nextEditGetter().requestFocus()
            return true
        }
        // Any other action id returns false, so default handling still runs.
        return false
    }
}
