/*
 * A room filter view that validates with a caller-supplied condition. A warning turns the name red
 * and, once a warning text is set, swaps the title for it. Hiding the warning restores
 * `startText`. Checking a tag clears the warning before the caller's listener runs.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import ru.syneren.talan.R
import ru.syneren.talan.view.filter.FilterRoomView

class ValidatableFilterRoomView(
    context: Context,
    override val condition: () -> Boolean
) : FilterRoomView(context), ValidatableView {
    /**
     * This becomes true on the first assignment to `warningText`, even of an empty string, and
     * nothing here resets it. Until then, the title is never touched.
     */
    private var isWarningText = false
    var warningText = ""
        set(value) {
            field = value
            isWarningText = true
        }
    var startText = ""

    override fun showWarning() {
        setNameTextColor(R.color.text_red)
        if (isWarningText)
            setTitle(warningText)
    }

    override fun hideWarning() {
        setNameTextColor(R.color.text_black)
        if (isWarningText)
            setTitle(startText)
    }

    override fun onTagChecked(listener: (String, Boolean) -> Unit) {
        // The warning is also cleared when the listener is registered, not only on each check.
        hideWarning()
        super.onTagChecked { cardType, value ->
            hideWarning()
            listener(cardType, value)
        }
    }
}
