/*
 * A SelectableTextView that shows its validation state only through the selected-text colour. The
 * caller supplies the condition.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context

import ru.syneren.talan.R

class ValidatableSelectTextView(
    context: Context,
    override val condition: () -> Boolean
) : SelectableTextView(context), ValidatableView {

    init {
        onValueChangeListener {
            hideWarning()
        }
    }

    /**
     * Inactive state uses gray instead of blue, and the setter applies the colour immediately.
     */
    var isActive = true
        set(value) {
            field = value
            setSelectedTextColor(if (value) R.color.text_blue else R.color.cool_gray)
        }

    /**
     * Picks the colour from isActive, so clearing a warning keeps an inactive view gray.
     */
    override fun hideWarning() {
        setSelectedTextColor(if (isActive) R.color.text_blue else R.color.cool_gray)
    }

    override fun showWarning() {
        setSelectedTextColor(R.color.text_red)
    }
}
