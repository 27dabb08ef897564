/*
 * A user agreement view that is valid only while its checkbox is checked. It signals a warning
 * through the checkbox colour.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.util.AttributeSet

import ru.syneren.talan.R

class ValidatableUserAgreement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) :
    UserAgreementViewNative(context, attrs, defStyleAttrs), ValidatableView {

    override val condition: () -> Boolean = {
        isChecked()
    }

    init {
        // Only checking clears the warning. Unchecking leaves the colour as it is until the next
        // validation.
        onCheckedChange { _, isChecked ->
            if (isChecked) {
                hideWarning()
            }
        }
        // Starts in the neutral colour.
        hideWarning()
    }

    override fun hideWarning() {
        setCheckBoxColor(R.color.manatee)
    }

    override fun showWarning() {
        setCheckBoxColor(R.color.text_red)
    }
}
