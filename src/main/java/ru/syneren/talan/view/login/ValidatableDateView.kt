/*
 * Date-of-birth field on a masked numeric input that holds the date as dd-MM-yyyy. getDate
 * converts it to year-first order, and condition validates it with strict parsing.
 */
package ru.syneren.talan.view.login

import android.content.Context
import android.util.AttributeSet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.view.validatable_view.ValidatableMaskedEditNative

class ValidatableDateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputLayoutStyle
) : ValidatableMaskedEditNative(context, attributeSet, defStyleAttr) {

    init {
        hint = context.getString(R.string.date_of_birth)
        field.apply {
            mask = "__-__-____"
            charRepresentation = standartMask
            keepHint = true
            emptyHint = "________"
            applyNumberType()
            setAllowedChars("1234567890")
            setText("")
        }
    }

    /**
     * Reverses the dash-separated parts, e.g. 05-03-1990 becomes 1990-03-05; the text is not
     * validated here.
     */
    fun getDate() = field.text.toString().split("-").reversed().joinToString("-")

    var dataFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)

    // Valid when the entered date is not in the future and not more than 100 years ago
    override val condition: () -> Boolean = {
            try {
                // Non-lenient parsing rejects impossible dates such as 31-02-2000 instead of
                // rolling them into March.
                dataFormat.isLenient = false
                val date = dataFormat.parse(field.text.toString())
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -100)
                val hundredYearsBack = calendar.time
                val today = Calendar.getInstance().time
                // The parsed date is at midnight while both bounds carry the current time, so
                // today passes, but a birth date exactly 100 years ago fails unless checked at
                // midnight.
                today >= date && date >= hundredYearsBack
            } catch (e: ParseException) {
                false
            }

        }
}
