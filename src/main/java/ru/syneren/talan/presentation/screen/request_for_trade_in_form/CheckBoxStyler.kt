/*
 * Resets a check box and styles it: it is unchecked and given the background colour, horizontal
 * padding, large text size, a right-side choice indicator and the regular font.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View
import android.widget.CheckBox
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyNoneImage
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.setRightDrawableAttr

internal object CheckBoxStyler : (View) -> Unit {
    override fun invoke(view: View) {
        // The safe cast returns early for any view that is not a CheckBox, so other views are left
        // untouched.
        with (view as? CheckBox ?: return) {
            isChecked = false
            backgroundResource = R.color.background
            horizontalPadding = dimen(R.dimen.padding_horizontal)
            textSizeDimen = R.dimen.text_large
            // Uses the platform's multiple-choice list indicator attribute, so the box draws as a
            // standard checkbox mark on the right.
            setRightDrawableAttr(android.R.attr.listChoiceIndicatorMultiple)
            applyNoneImage()
            applyRegularFontFamily()
        }
    }
}
