/*
 * Builds a white list row in code, with a parameter name pinned to the left and a large bold value
 * pinned to the right, and fills it from a FameOfCompanyParameter. The init block lays out both
 * text views once, and setData only replaces their text, so one row can be rebound to any item.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.list

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.math.roundToInt
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.FameOfCompanyParameter
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.toPercentString

class FameOfCompanyItemView(context: Context) : _RelativeLayout(context) {
    private val parameterNameView: TextView
    private val valueView: TextView

    init {
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)

        horizontalPadding = context.dip(17)
        verticalPadding = context.dip(20)
        backgroundColorResource = R.color.white

        parameterNameView = textView {
            applyRegularFontFamily()
            textColorResource = R.color.manatee
            textSize = 14f
            // The name is capped at 250dp so a long name wraps onto more lines instead of running
            // under the value on the right.
            maxWidth = context.dip(250)
        }.lparams(wrapContent, wrapContent) {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }

        valueView = textView {
            applyBoldFontFamily()
            textSize = 20f
            textColorResource = R.color.black
        }.lparams(wrapContent, wrapContent) {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            // Vertical centring keeps the value level with the middle of a name that has wrapped
            // onto several lines.
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    /**
     * A non-null percent wins; only when it is null is the position number shown. For example,
     * 42.0 passes the remainder check and is formatted as the Int 42, while 42.5 is formatted as
     * the Float itself.
     */
    fun setData(item: FameOfCompanyParameter) {
        parameterNameView.text = item.parameterName
        // Whole percentages are shown without a fractional part
        valueView.text = item.percent?.let { p ->
            if (p % 1 == 0f) p.roundToInt().toPercentString()
            else p.toPercentString()
        } ?: item.position.toString()
    }
}
