/*
 * A filter class view whose validity rule is passed in by the caller. A warning turns the selected
 * text red, and any value change sets it back to blue.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import ru.syneren.talan.R
import ru.syneren.talan.presentation.view.filter.FilterClassView

class ValidatableFilterClassView(context: Context, override val condition: () -> Boolean) : FilterClassView(context), ValidatableView {

    override fun showWarning() {
        setSelectedTextColor(R.color.text_red)
    }

    override fun hideWarning() {
        setSelectedTextColor(R.color.text_blue)
    }

    init {
        onValueChangeListener { hideWarning() }
    }
}
