/*
 * A phone number input built on a masked edit field that is valid only when its raw text parses as
 * a valid Russian number. The init block sets a default hint, the mask and digit-only input.
 */
package ru.syneren.talan.view.login

import android.content.Context
import android.util.AttributeSet
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.view.validatable_view.ValidatableMaskedEditNative

class ValidatablePhoneInputLogin @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = R.attr.textInputLayoutStyle) :
        ValidatableMaskedEditNative(context, attributeSet, defStyleAttr) {

    private val phoneMask = context.getString(R.string.login_phone_mask)

    /**
     * A new PhoneNumberUtil is created on each check, and unparseable text counts as invalid
     * rather than throwing.
     */
    override val condition: () -> Boolean = {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        try {
            val phoneNumber = phoneUtil.parse(field.rawText, "RU")
            phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            phoneUtil.isValidNumberForRegion(phoneNumber, "RU")
        } catch (e: NumberParseException) {
            false
        }
    }

    init {
        if (hint.isNullOrEmpty()){
            hint = context.getString(R.string.mobile_phone)
        }
        with(field) {
            mask = phoneMask
            charRepresentation = standartMask
            keepHint = true
            emptyHint = "__________"
            applyNumberType()
            allowedChars = "1234567890"
            // Starts the field empty once the mask is set.
            setText("")
        }
    }

    fun showError(error: String) {
        showWarning()
        setError(error)
    }

    /**
     * Keeps only the digits of the displayed text, so the mask's separators drop out, e.g. "+7
     * 912" gives "7912".
     */
    fun getPhoneNumber()= field.text.toString().filter { it.isDigit() }
}
