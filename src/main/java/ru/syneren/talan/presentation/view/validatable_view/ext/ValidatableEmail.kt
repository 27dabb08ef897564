/*
 * Email input that counts as valid when a '.' appears somewhere after the first '@'; it also sets
 * the email keyboard type.
 */
package ru.syneren.talan.presentation.view.validatable_view.ext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ru.syneren.talan.R

class ValidatableEmail @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleInt: Int = R.attr.textInputLayoutStyle)
    : ValidatableEdit(context, attrs, defStyleInt){

    override val condition: () -> Boolean = {
        val hasAt = this.field.text!!.indexOf('@') != -1
        val hasPoint = if(hasAt){
            (field.text as CharSequence).subSequence( this.field.text!!.indexOf('@') , this.field.text!!.length).toString().indexOf('.') != -1
        }else
            false

        hasPoint
    }

    init {
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
