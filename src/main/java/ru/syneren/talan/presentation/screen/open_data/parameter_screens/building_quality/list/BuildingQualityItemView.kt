/*
 * Defines one row of a building-quality list: a small grey house name with a large bold value
 * beneath it, both pinned to the left edge. The layout is built once in init, and setData only
 * swaps the two texts, so the same row can be refilled for any house.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.list

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import ru.syneren.anko.*
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class BuildingQualityItemView(context: Context) : _ConstraintLayout(context) {

    private val houseNameView: TextView
    private val valueView: TextView

    init {
        // validate() is called on the new params so their internal state matches the width and
        // height set here before the row is laid out.
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent).apply { validate() }
        leftPadding = dip(16)
        verticalPadding = dip(18)
        houseNameView = textView {
            // A generated id is needed because valueView's topToBottom points at this view;
            // valueView gets none because nothing refers to it.
            id = View.generateViewId()
            textColorResource = R.color.manatee
            textSize = 14f
            applyRegularFontFamily()
        }.lparams(wrapContent, wrapContent) {
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
        }
        valueView = textView {
            textColorResource = R.color.black
            textSize = 20f
            applyBoldFontFamily()
        }.lparams(wrapContent, wrapContent) {
            leftToLeft = PARENT_ID
            topMargin = dip(11)
            topToBottom = houseNameView.id
        }

    }

    /**
     * Only the texts change, so repeated calls on a recycled row leave no leftover state.
     */
    fun setData(houseName: String, value: String) {
        houseNameView.text = houseName
        valueView.text = value
    }
}
