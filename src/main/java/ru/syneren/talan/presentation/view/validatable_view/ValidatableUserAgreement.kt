/*
 * Checkbox agreement field that is valid only while checked. A validation pass paints the box red,
 * and ticking it restores the neutral colour.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.util.AttributeSet
import ru.syneren.talan.R

class ValidatableUserAgreement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : UserAgreementViewNative(context, attrs, defStyleAttrs),
    ValidatableView {

    override val condition: () -> Boolean = {
        this.isChecked
    }

    init {
        this.onCheckedChange { _, isChecked ->
            if (isChecked)
                hideWarning()
        }
        // Starts in the neutral colour so nothing looks flagged before the first validation.
        this.hideWarning()
    }

    override fun showWarning() {
        this.setCheckBoxColor(R.color.text_red)
    }

    override fun hideWarning() {
        this.setCheckBoxColor(R.color.manatee)
    }

}
