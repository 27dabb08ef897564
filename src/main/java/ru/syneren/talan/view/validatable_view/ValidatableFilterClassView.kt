/*
 * A class filter picker that validates with a caller-supplied condition. A warning colours the
 * selected text red, clearing it restores blue, and any value change clears the warning.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import ru.syneren.talan.R
import ru.syneren.talan.view.filter.FilterClassView

class ValidatableFilterClassView(context: Context, override val condition: () -> Boolean) :
    FilterClassView(context), ValidatableView {

    init {
        onValueChangeListener { hideWarning() }
    }

    override fun showWarning() {
        setSelectedTextColor(R.color.text_red)
    }

    override fun hideWarning() {
        setSelectedTextColor(R.color.text_blue)
    }
}
