/*
 * Renders one market share row: a regular-weight city name pinned to the left and a bold
 * percentage pinned to the right. The first init block sets size, padding and background. The
 * property initializers then add the two text views in declaration order, and the second init
 * block styles every TextView child. setData fills both views and shows whole percentages without
 * a fractional part.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.list

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.anko.applyRecursively
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.MarketShareParameter
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.toPercentString
import kotlin.math.roundToInt

class MarketSharesItemView(context: Context) : _ConstraintLayout(context) {
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)

        horizontalPadding = dip(17)
        bottomPadding = dip(15)
        topPadding = dip(19)

        backgroundColorResource = R.color.white

    }

    /**
     * This is anchored only to the parent's left edge, with no right constraint, so a long city
     * name can run under the percentage.
     */
    private val cityNameView = textView {
        applyRegularFontFamily()
    }.apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            validate()
        }
    }

    private val percentView = textView {
        applyBoldFontFamily()
    }.apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            validate()
        }
    }


    init {
        // This must stay below both text view properties, because initializers run in order and
        // the views would not exist yet if it came earlier.
        applyRecursively { view ->
            when (view) {
                is TextView -> {
                    view.textSize = 17f
                    view.textColorResource = R.color.black
                }
            }
        }

    }

    fun setData(item: MarketShareParameter) {
        cityNameView.text = item.cityName

        // A value of 25.0 gives a remainder of 0 and is formatted as the Int 25, while 12.5 keeps
        // the Float formatting.
        percentView.text =
            if (item.percent % 1f == 0f)
                item.percent.roundToInt().toPercentString()
            else
                item.percent.toPercentString()

    }
}
