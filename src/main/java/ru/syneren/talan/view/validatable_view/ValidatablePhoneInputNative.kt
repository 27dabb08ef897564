/*
 * A phone field built on ValidatableMaskedEditNative that applies the phone mask and digit-only
 * input to the inner field. Its validity check replaces the length check with a libphonenumber
 * check. The check parses the raw input as a Russian number, and getPhoneNumber returns the digits
 * from the displayed text.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.util.AttributeSet

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.io.IOException

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatablePhoneInputNative @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputLayoutStyle
) :
    ValidatableMaskedEditNative(context, attributeSet, defStyleAttr) {

    private val phoneMask = context.getString(R.string.login_phone_mask)

    /**
     * Creates a PhoneNumberUtil on each call and parses the raw text with "RU" as the default
     * region. The result is valid only if the number is valid for that region, and unparseable
     * input yields false rather than throwing.
     */
    override val condition: () -> Boolean = {
        val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
        try {
            val phoneNumber: Phonenumber.PhoneNumber =
                phoneNumberUtil.parse(field.rawText, "RU")
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            val isValid = phoneNumberUtil.isValidNumberForRegion(phoneNumber, "RU")
            isValid
        } catch (e: NumberParseException) {
            false
        }
    }

    init {
        hint = context.getString(R.string.reserve_form_phone)
        // The hint goes on the layout itself, while mask, placeholder and input rules go on the
        // inner MaskedEditText.
        field.apply {
            setMask(phoneMask)
            setCharRepresentation(standartMask)
            setKeepHint(true)
            setEmptyHint("__________")
            applyNumberType()
            setAllowedChars("1234567890")
            setText("")
        }
    }

    @Throws(IOException::class)
    fun getPhoneNumber(): String {
        // Works on the displayed text, so mask separators and '_' placeholders are dropped. For
        // example, "(912) 34_-__" gives "91234".
        return field.text.toString().filter { it.isDigit() }
    }
}
