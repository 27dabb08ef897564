/*
 * Passport series-and-number input built on the masked edit. init sets a digits-only mask and the
 * hint. Validation keeps the parent's rule that every mask slot must be filled, and
 * numberAndSeries returns the digits of the shown text.
 */
package ru.syneren.talan.view.validatable_view.ext

import android.content.Context
import android.util.AttributeSet
import ru.syneren.anko.hintResource
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNumberType
import ru.syneren.talan.presentation.common.extensions.hintColorResource

class ValidatableSeriesAndNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputLayoutStyle
) : ValidatableMaskedEdit(context, attrs, defStyleAttr) {

    private val seriesAndNumberMask = context.getString(R.string.reserve_form_series_and_number_mask)

    /**
     * Digits that are literal characters of the mask are kept along with the typed ones.
     */
    val numberAndSeries get() = field.text.toString().filter { it.isDigit() }

    init {
        context.getString(R.string.reserve_form_passport_series_and_number).also { setHint(it) }
        field.apply {
            mask = seriesAndNumberMask
            charRepresentation = standartMask //символ маски, который будет заменять цифра
            keepHint = true
            emptyHint = "__________"
            applyNumberType()
            allowedChars = "1234567890"
            // The same string is also set as the layout hint above, so it appears on both the
            // layout and the field.
            hintResource = R.string.reserve_form_passport_series_and_number
            setText("")
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Colors change only when disabling; re-enabling does not restore them.
        if (!clickable) {
            with(field) {
                textColorResource = R.color.text_is_not_edit
                hintColorResource = R.color.chess_circle_sold
            }
        }
    }
}
