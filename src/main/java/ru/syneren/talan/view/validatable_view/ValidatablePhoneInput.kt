/*
 * A phone entry built on ValidatableMaskedEdit whose constructor only configures the inherited
 * masked field with the phone mask, digit-only input and a phone hint.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context

import ru.syneren.anko.hintResource
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatablePhoneInput(context: Context) : ValidatableMaskedEdit(context),
    ValidatableView {

    private val phoneMask = context.getString(R.string.login_phone_mask)

    init {
        setMask(phoneMask)
        setCharRepresentation(standartMask)
        setKeepHint(true)
        setEmptyHint("__________")
        applyNumberType()
        setAllowedChars("1234567890")
        hintResource = R.string.reserve_form_phone
        // Setting empty text last shows the bare mask with the kept placeholder hint.
        setText("")
    }
}
