/*
 * Date input built on a masked edit that accepts only digits and validates as a real calendar date
 * not in the future and within the last 100 years.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatableDate @JvmOverloads constructor(
    context: Context
): ValidatableMaskedEdit(context), ValidatableView {

    private val whenIssuedMask = context.getString(R.string.reserve_form_when_issued_mask)

    init {
        mask = whenIssuedMask
        charRepresentation = standartMask
        keepHint = true
        emptyHint = "ддммгггг"
        applyNumberType()
        allowedChars = "1234567890"
        setText("")
    }


    var dataFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    override val condition: () -> Boolean = {
        try {
            // Non-lenient parsing rejects impossible dates such as 31.02.2000 with a
            // ParseException, which the catch turns into false.
            dataFormat.isLenient = false
            val dt1: Date = dataFormat.parse(text.toString())

            val minDate = Calendar.getInstance()
            minDate.add(Calendar.YEAR, -100)
            val ageLimit = minDate.time

            // Parsed dates fall at midnight while both limits carry the current time of day, so
            // today passes but the date exactly 100 years back fails.
            Calendar.getInstance().time >= dt1 && dt1 >= ageLimit
        } catch (e: ParseException) {
            false
        }
    }

}
