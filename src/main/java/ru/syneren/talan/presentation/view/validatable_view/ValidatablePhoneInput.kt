/*
 * A phone number field built on the masked edit. The init block sets the phone mask, underscore
 * placeholders, digit-only input and the phone hint, then finishes with empty text.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context

import ru.syneren.anko.hintResource

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatablePhoneInput(
        context: Context
) : ValidatableMaskedEdit(context), ValidatableView {

    private val phoneMask = context.getString(R.string.login_phone_mask)

    init {
        setMask(phoneMask)
        setCharRepresentation(standartMask)
        setKeepHint(true)
        setEmptyHint("__________")
        applyNumberType()
        setAllowedChars("1234567890")
        hintResource = R.string.reserve_form_phone
        setText("")
    }
}
