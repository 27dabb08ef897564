/*
 * A selectable text view whose validity comes from the caller's condition. A warning turns the
 * selected text red, and both hideWarning and each value change restore blue when active or grey
 * when not.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context

import ru.syneren.talan.R

class ValidatableSelectTextView(
        context: Context,
        override val condition: () -> Boolean
) : SelectableTextView(context), ValidatableView {

    var isActive = true
        set(value) {
            field = value
            selectedTextColor = if(value) R.color.text_blue else R.color.cool_gray
        }

    init {
        onValueChangeListener {
            hideWarning()
        }
    }

    override fun showWarning() {
        selectedTextColor = R.color.text_red
    }

    override fun hideWarning() {
        selectedTextColor = if(isActive) R.color.text_blue else R.color.cool_gray
    }
}
