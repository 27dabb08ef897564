/*
 * A passport series and number field. It configures the masked edit like the phone input, but with
 * the series-and-number mask and hint. It therefore inherits the rule that every mask slot must be
 * filled for the field to be valid.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context

import ru.syneren.anko.hintResource

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatableSeriesAndNumber(
        context: Context
) : ValidatableMaskedEdit(context), ValidatableView {

    private val seriesAndNumberMask = context.getString(R.string.reserve_form_series_and_number_mask)

    init {
        setMask(seriesAndNumberMask)
        setCharRepresentation(standartMask)
        setKeepHint(true)
        setEmptyHint("__________")
        applyNumberType()
        setAllowedChars("1234567890")
        hintResource = R.string.reserve_form_passport_series_and_number
        setText("")

    }
}
