/*
 * A phone field on the layout-based masked input. It configures the inner edit like the plain
 * phone input but validates with libphonenumber instead of by mask fill. getPhoneNumber returns
 * only the digits of the shown text.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.util.AttributeSet

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatablePhoneInputNative @JvmOverloads constructor(context: Context,
                                  attributeSet: AttributeSet? = null,
                                  defStyleAttr: Int = R.attr.textInputLayoutStyle
) : ValidatableMaskedEditNative(context, attributeSet, defStyleAttr) {

    /**
     * Parses the raw text as a Russian-region number and is true only if that number is valid for
     * the region. Any parse failure leaves isValid false. A new PhoneNumberUtil is created on each
     * check.
     */
    override val condition: () -> Boolean = {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        var isValid = false
        var number: Phonenumber.PhoneNumber
        try {
            number = phoneUtil.parse(field.rawText, "RU")
            phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            isValid = phoneUtil.isValidNumberForRegion(number, "RU")
        } catch (e: NumberParseException) {
        }
        isValid
    }

    private val phoneMask = context.getString(R.string.login_phone_mask)

    init {
        hint = context.getString(R.string.reserve_form_phone)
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

    /**
     * Drops every non-digit, including mask punctuation; for example, "(12) 3" gives "123".
     */
    fun getPhoneNumber(): String = field.text.toString().filter { char -> char.isDigit() }
}
