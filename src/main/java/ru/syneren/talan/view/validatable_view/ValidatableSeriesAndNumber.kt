/*
 * A passport series-and-number field built on ValidatableMaskedEdit. It uses the series-and-number
 * mask from resources, the shared '_' placeholder, a kept ten-placeholder hint, numeric input
 * limited to the digits 0–9 and a passport hint.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context

import ru.syneren.anko.hintResource
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType

class ValidatableSeriesAndNumber(context: Context) : ValidatableMaskedEdit(context),
    ValidatableView {

    private val seriesAndNumberMask = context.getString(R.string.reserve_form_series_and_number_mask)

    init {
        setMask(seriesAndNumberMask)
        setCharRepresentation(standartMask)
        setKeepHint(true)
        setEmptyHint("__________")
        applyNumberType()
        setAllowedChars("1234567890")
        hintResource = R.string.reserve_form_passport_series_and_number
        // Setting empty text last shows the bare mask.
        setText("")
    }
}
