/*
 * A full-width, 50 dp checkbox row that shows a payment way's name. The init block applies the
 * fixed styling once, with the check indicator drawn at the right edge, and setData fills in the
 * label and checked state each time the row is reused.
 */
package ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.list

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNoneImage
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.setRightDrawableAttr

class PaymentWayItemView constructor(
    context: Context
) : AppCompatCheckBox(context) {

    init {
        isChecked = false
        backgroundResource = R.color.background
        // The same dimension resource pads both the left and right sides.
        horizontalPadding = context.dimen(R.dimen.padding_horizontal)
        textSizeDimen = R.dimen.text_large
        // Passes the platform multiple-choice indicator attribute, so the check mark follows the
        // current theme.
        setRightDrawableAttr(android.R.attr.listChoiceIndicatorMultiple)
        applyNoneImage()
        applyRegularFontFamily()
        // These are LinearLayout params, with the 50 converted from dp to pixels for the height.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, context.dip(50))
    }

    /**
     * The parameter shadows the isChecked property, so `this.` is what writes the checkbox's
     * state.
     */
    fun setData(name: String, isChecked: Boolean) {
        text = name
        this.isChecked = isChecked
    }

}
