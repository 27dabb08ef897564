/*
 * Builds one row of an average-price list in code: a left title, a bold price, an up or down
 * pointer, a percentage and a trailing arrow, all placed in a RelativeLayout by id rules. setData
 * fills the row from an AveragePriceParameter. In city mode it shows the trailing arrow with the
 * complex name as title; in residential-complex mode it hides the arrow, moves the percentage to
 * the right edge and titles the row with the measurement month. When percent or isIncreased is
 * missing, a bold dash replaces the percentage.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.list

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import kotlin.math.roundToInt

import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.extensions.monthName
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.hasZeroAfterPoint
import ru.syneren.talan.presentation.common.extensions.toPercentString
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString

class AveragePriceItemView(context: Context) : _RelativeLayout(context) {

    private val titleView: TextView
    private val priceView: TextView
    private val pointerView: ImageView
    private val percentageView: TextView
    private val arrowRight: ImageView

    init {
        val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        horizontalPadding = dip(17)
        topPadding = dip(20)
        bottomPadding = dip(16)

        layoutParams = params

        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.densityDpi
        // The width is xdpi times 150/densityDpi up to 320 dpi, or times 180/densityDpi above
        // that, then passed through dip: at 320 dpi with xdpi 320 that is dip(150), and at 480 dpi
        // with xdpi 480 it is dip(180).
        val titleWidth = displayMetrics.xdpi * ((if (density <= 320) 150f else 180f) / density)

        // The title keeps its computed width at the left, wrapping to at most 3 lines and ending
        // in an ellipsis.
        titleView = textView {
            id = R.id.average_price_title
            textSize = 14f
            applyRegularFontFamily()
            textColorResource = R.color.black
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(dip(titleWidth).toInt(), WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.LEFT_OF, R.id.average_price_price)
            }
        }

        // Each view sits LEFT_OF the next one and the trailing arrow pins to the parent's right
        // edge, so the row is placed from the right edge inward.
        priceView = textView {
            id = R.id.average_price_price
            applyBoldFontFamily()
            textSize = 14f
            textColorResource = R.color.black
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.LEFT_OF, R.id.average_price_percentage_pointer)
                rightMargin = dip(6)
            }
        }

        pointerView = imageView {
            id = R.id.average_price_percentage_pointer
            layoutParams = LayoutParams(dip(24), WRAP_CONTENT).apply {
                addRule(RelativeLayout.LEFT_OF, R.id.average_price_percentage_view)
                rightMargin = dip(6)
            }
        }

        percentageView = textView {
            id = R.id.average_price_percentage_view
            textColorResource = R.color.black
            textSize = 14f
            // At least 40 dp wide, so short percentages take the same room.
            minimumWidth = dip(40)
            gravity = Gravity.START
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.LEFT_OF, R.id.average_price_arrow_right)
            }
        }

        arrowRight = imageView {
            id = R.id.average_price_arrow_right
            imageResource = R.drawable.ic_pointer_grey
            layoutParams = LayoutParams(dip(24), WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
    }

    fun setData(averagePriceParameter: AveragePriceParameter, mode: Mode) {
        titleView.text = averagePriceParameter.residentialComplexName
        // toInt drops the fraction before formatting, so 85432.9 is shown as 85432.
        priceView.text = averagePriceParameter.price.toInt().toRoubleMoneyString()

        when (mode) {
            // Each branch sets the arrow and percentage layout anew, so a row bound in one mode
            // and then in another ends in the state of the last call.
            Mode.CITY_MODE -> {
                arrowRight.apply {
                    layoutParams = LayoutParams(dip(24), WRAP_CONTENT).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                    visibility = View.VISIBLE
                }
                percentageView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.LEFT_OF, R.id.average_price_arrow_right)
                }
                titleView.text = averagePriceParameter.residentialComplexName
            }
            // Without the arrow the percentage moves to the right edge, and the title becomes the
            // month of measureTime times 1000.
            Mode.RESIDENTIAL_COMPLEX_MODE -> {
                arrowRight.visibility = View.GONE
                percentageView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                titleView.text = averagePriceParameter.measureTime.times(1000)
                    .monthName()
            }
            else -> {}
        }

        if (averagePriceParameter.percent != null && averagePriceParameter.isIncreased != null) {
            percentageView.text = averagePriceParameter.percent!!.run {
                // When hasZeroAfterPoint is true, the value is rounded to an Int and the Int form
                // of toPercentString is used; otherwise the Float is formatted as is.
                if (hasZeroAfterPoint()) {
                    roundToInt().toPercentString()
                } else {
                    toPercentString()
                }
            }
            // The font is set to regular here because the dash branch sets bold, and the same view
            // may have gone through that branch before.
            percentageView.applyRegularFontFamily()

            pointerView.visibility = View.VISIBLE
            pointerView.imageResource = if (averagePriceParameter.isIncreased!!){
                R.drawable.ic_price_arrow_up
            }else{
                R.drawable.ic_price_arrow_down
            }
        } else {
            // INVISIBLE keeps the pointer's 24 dp slot, so the price stays in the same column as
            // in rows that show a percentage.
            pointerView.visibility = View.INVISIBLE
            percentageView.applyBoldFontFamily()
            percentageView.text = "―"
        }
    }
}
