/*
 * Button whose validity comes from a condition the caller supplies. A failed validation turns it
 * red, and any click restores the blue colour before the caller's own listener runs.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.view.View
import ru.syneren.talan.R
import ru.syneren.talan.presentation.view.WhiteButton

class ValidatableWhiteButton(
    context: Context,
    override val condition: () -> Boolean
) : WhiteButton(context),
    ValidatableView {

    override fun setOnClickListener(l: View.OnClickListener?) {

        // Even a null listener gets wrapped, so clicks still clear the warning.
        val listener = View.OnClickListener {
            this.hideWarning()
            l?.onClick(this)
        }

        super.setOnClickListener(listener)
    }

    override fun showWarning() {
        this.setButtonColor(R.color.text_red)
    }

    override fun hideWarning() {
        this.setButtonColor(R.color.text_blue)
    }

}
