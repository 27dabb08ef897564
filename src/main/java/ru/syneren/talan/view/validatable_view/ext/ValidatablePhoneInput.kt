/*
 * Phone number input built on the masked edit. init sets a digits-only mask and the hint.
 * condition checks the raw text with libphonenumber against the RU region, and phoneNumber returns
 * the digits of what is shown.
 */
package ru.syneren.talan.view.validatable_view.ext

import android.content.Context
import android.util.AttributeSet
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.presentation.common.extensions.hintColorResource

class ValidatablePhoneInput @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputLayoutStyle
) : ValidatableMaskedEdit(context, attributeSet, defStyleAttr) {

    private val phoneMask = context.getString(R.string.login_phone_mask)

    /**
     * A new PhoneNumberUtil is created on each check. A NumberParseException makes the input
     * invalid instead of propagating.
     */
    override val condition: () -> Boolean = {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        try {
            val number = phoneUtil.parse(field.rawText, "RU").also {
                // The formatted string is discarded; only the parsed number is used below.
                phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            }
            phoneUtil.isValidNumberForRegion(number, "RU")
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * Digits come from the displayed text, so digits that are literal characters of the mask are
     * kept too; for example, "+7 (912) 345-67-89" gives "79123456789".
     */
    val phoneNumber get() = field.text.toString().filter { it.isDigit() }

    init {
        context.getString(R.string.reserve_form_phone).also { setHint(it) }
        field.apply {
            mask = phoneMask
            charRepresentation = standartMask
            keepHint = true
            emptyHint = "__________"
            applyNumberType()
            allowedChars = "1234567890"
            setText("")
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Only disabling recolors the field. Setting clickable back to true leaves these colors
        // until showWarning or hideWarning changes them.
        if (!clickable) {
            with(field) {
                textColorResource = R.color.text_is_not_edit
                hintColorResource = R.color.chess_circle_sold
            }
        }
    }
}
