package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ru.syneren.talan.R

class ValidatableEmailNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleInt: Int = R.attr.textInputLayoutStyle
) : ValidatableEditNative(context, attrs, defStyleInt) {

    override val condition: () -> Boolean = {
        when (field.text!!.indexOf('@')) {
            -1 -> false
            else -> field.text!!.subSequence(field.text!!.indexOf('@'), field.text!!.length).toString()
                .contains('.')
        }
    }

    init {
        // Sets the email input type during construction, which brings up the email keyboard.
        field.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
