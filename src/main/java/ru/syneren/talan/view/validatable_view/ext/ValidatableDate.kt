/*
 * A masked, digits-only date field. Its text is valid only when it parses strictly as dd.MM.yyyy
 * and the date lies between a hundred years before now and now.
 */
package ru.syneren.talan.view.validatable_view.ext

import android.content.Context
import android.util.AttributeSet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatableDate @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleInt: Int = R.attr.textInputLayoutStyle
) : ValidatableMaskedEdit(context, attrs, defStyleInt) {

    private val whenIssuedMask = context.getString(R.string.reserve_form_when_issued_mask)

    override val condition: () -> Boolean = {
        var result = false
        try {
            // Strict parsing rejects impossible dates such as 31.02.2020 instead of rolling them
            // over into March.
            dataFormat.isLenient = false
            val date = dataFormat.parse(field.text.toString())
            val limit = Calendar.getInstance()
            limit.add(Calendar.YEAR, -100)
            val limitDate = limit.time
            // Both ends are compared with the current time of day, so today's date (midnight)
            // passes. The same calendar day a hundred years ago fails, because its midnight is
            // earlier than the lower limit.
            result = (Calendar.getInstance().time >= date) && (date >= limitDate)
        } catch (err: ParseException) {
            // an unparsable date counts as invalid
        }
        result
    }
    /**
     * The condition lambda reads this only when it is called, so declaring it after the lambda is
     * fine; it is a var, so callers may swap the format.
     */
    var dataFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    init {
        val passportHint = context.getString(R.string.reserve_form_passport_when_issued)
        hint = passportHint
        field.apply {
            mask = whenIssuedMask
            charRepresentation = standartMask
            keepHint = true
            emptyHint = "ддммгггг"
            applyNumberType()
            setAllowedChars("1234567890")
        }
        field.setText("")
    }

}
