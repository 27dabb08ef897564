package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.view.View

import ru.syneren.talan.R
import ru.syneren.talan.presentation.view.WhiteButton

/**
 * A WhiteButton whose validity condition comes from the caller. A warning turns the button red.
 */
class ValidatableWhiteButton(
    context: Context,
    override val condition: () -> Boolean
) : WhiteButton(context), ValidatableView {

    override fun hideWarning() {
        setButtonColor(R.color.text_blue)
    }

    override fun showWarning() {
        setButtonColor(R.color.text_red)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Wraps every listener so that any click clears the warning first. This holds even when l
        // is null.
        super.setOnClickListener { view ->
            hideWarning()
            run { l?.onClick(view) }
        }
    }
}
