package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context

class ValidatableEmail(context: Context) : ValidatableEdit(context) {

    override val condition: () -> Boolean = {
        when (text!!.indexOf('@')) {
            -1 -> false
            else -> text!!.subSequence(text!!.indexOf('@'), text!!.length).toString().contains('.')
        }
    }
}
