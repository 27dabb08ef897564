/*
 * Wraps the filter room view with validation feedback: the caller's condition decides validity,
 * showWarning turns the name red and hideWarning turns it black. Any tag toggle clears the warning
 * before the caller's listener runs.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context

import ru.syneren.talan.R
import ru.syneren.talan.presentation.view.filter.FilterRoomView

class ValidatableFilterRoomView(
        context: Context,
        override val condition: () -> Boolean
) : FilterRoomView(context), ValidatableView {

    /**
     * Stays false until warningText is first assigned, even to an empty string, so warnings leave
     * title untouched until then.
     */
    private var isWarningText = false

    var startText = ""

    var warningText = ""
        set(value) {
            field = value
            isWarningText = true
        }

    /**
     * Clears the warning once at registration, then wraps the listener so each toggle clears it
     * again before the caller sees it.
     */
    override fun onTagChecked(listener: (String, Boolean) -> Unit) {
        hideWarning()
        super.onTagChecked { id, isChecked ->
            hideWarning()
            listener.invoke(id, isChecked)
        }
    }

    override fun showWarning() {
        nameTextColor = R.color.text_red
        if(isWarningText) {
            title = warningText
        }
    }

    override fun hideWarning() {
        nameTextColor = R.color.text_black
        if(isWarningText) {
            title = startText
        }
    }
}
