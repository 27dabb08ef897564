/*
 * The native-layout email field applies the same first-'@'-then-'.' rule to the wrapped edit text.
 * It also sets the email-address input type once the parent constructor has inflated the layout
 * and installed its filters and autofill setting.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ru.syneren.talan.R

class ValidatableEmailNative : ValidatableEditNative {
    override val condition: () -> Boolean = {
        val indexOfAt = field.text!!.indexOf('@')
        val isSecondPartValid =
            indexOfAt != -1 && field.text!!.subSequence(indexOfAt, field.text!!.length).contains('.')
        isSecondPartValid
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleInt: Int = R.attr.textInputLayoutStyle
    ) : super(context, attrs, defStyleInt) {
        // e-mail address input type
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
