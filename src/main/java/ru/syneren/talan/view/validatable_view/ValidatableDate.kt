/*
 * Provides a masked, digits-only input whose condition accepts only a real calendar date, in
 * dd.MM.yyyy form, from one hundred years ago up to now.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatableDate (context: Context) : ValidatableMaskedEdit(context), ValidatableView {

    private val  whenIssuedMask = context.getString(R.string.reserve_form_when_issued_mask)

    var dataFormat:SimpleDateFormat

    init {
        mask = whenIssuedMask
        charRepresentation = standartMask
        keepHint = true
        emptyHint = "ддммгггг"

        applyNumberType()
        allowedChars = "1234567890"
        setText("")
        dataFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    }
    override val condition: () -> Boolean = {
        var isValid = false
        try{
            // Strict parsing rejects impossible dates such as 31.02.2020 instead of rolling them
            // over. Empty or unparseable text throws, which leaves isValid false.
            dataFormat.isLenient = false
            val date = dataFormat.parse(text.toString())

            var dataMin = Calendar.getInstance()
            dataMin.add(Calendar.YEAR, -100)
            val cutoffDate = dataMin.time

            val currentDate = Calendar.getInstance().time
            // The parsed date falls at midnight, so today passes the upper bound. The date exactly
            // 100 years back lies before the cutoff's time of day and fails.
            isValid = (currentDate>=date) && (date>=cutoffDate)

        }
        catch (e:ParseException){
            // an unparseable date is invalid
        }
        isValid
    }
}
