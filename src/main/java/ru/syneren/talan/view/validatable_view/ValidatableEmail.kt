package ru.syneren.talan.view.validatable_view

import android.content.Context
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit

class ValidatableEmail(context: Context) : ValidatableEdit(context) {
    override val condition: () -> Boolean = {
        val indexOfAt = text!!.indexOf('@')
        val isSecondPartValid =
            indexOfAt != -1 && text!!.subSequence(indexOfAt, text!!.length).contains('.')
        isSecondPartValid
    }
}
