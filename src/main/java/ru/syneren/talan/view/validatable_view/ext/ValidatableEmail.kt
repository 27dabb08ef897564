package ru.syneren.talan.view.validatable_view.ext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ru.syneren.talan.R

class ValidatableEmail @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleInt: Int = R.attr.textInputLayoutStyle
) : ValidatableEdit(context, attrs, defStyleInt) {
    override val condition: () -> Boolean = {
        val value = field.text!!
        val beforeDog = value.indexOf('@')
        if (beforeDog == -1) {
            false
        } else {
            (field.text!!.subSequence(beforeDog, field.text!!.length)).contains('.')
        }
    }

    init {
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
