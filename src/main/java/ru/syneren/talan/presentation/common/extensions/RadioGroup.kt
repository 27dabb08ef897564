/*
 * Adds one styled radio button row to a radio group built with the layout DSL.
 */
package ru.syneren.talan.presentation.common.extensions

import android.widget.RadioGroup
import ru.syneren.anko._RadioGroup
import ru.syneren.anko.appcompat_v7.tintedRadioButton
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.talan.R

inline fun _RadioGroup.addRadio(id: Int, text: String, isChecked: Boolean, topMargin: Int) {
    // Sets the id, label, padding, font and size, and puts the single-choice indicator on the
    // right, then applies the initial checked state.
    tintedRadioButton {
        this.id = id
        this.text = text
        backgroundResource = R.color.background
        horizontalPadding = dip(16)
        applyRegularFontFamily()
        textSize = 17f
        setRightDrawableAttr(android.R.attr.listChoiceIndicatorSingle)
        applyRegularFontFamily()
        applyNoneImage()
        this.isChecked = isChecked
    }.layoutParams = RadioGroup.LayoutParams(matchParent, dip(48)).apply {
        this.topMargin = topMargin
    }
}
