/*
 * A clickable filter row that shows a fixed title on the left and, to its right, a value label
 * with a formatted area range. The layout is built once in init. setData then rewrites only the
 * value label's text and colour. In setData, -1 for either bound means that bound is unset.
 */
package ru.syneren.talan.presentation.view.filter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightOf
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.fromHtml

class FilterAreaView(context: Context) : _RelativeLayout(context) {

    /**
     * Kept as a field because setData changes its text and colour after construction; the title
     * never changes and stays a local.
     */
    private val valuesText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        val titleText = textView {
            // A generated id is needed so the value label's rightOf(titleText) rule can refer to
            // this view.
            id = generateViewId()
            text = "Общая площадь"
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            applyRegularFontFamily()
            isClickable = false
        }.lparams(width = wrapContent, height = dimen(R.dimen.filter_element_height)) {
            alignParentLeft()
            centerVertically()
            rightMargin = dip(10)
        }

        valuesText = textView {
            textColorResource = R.color.text_grey
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
            isClickable = false
        }.lparams(width = matchParent, height = dimen(R.dimen.filter_element_height)) {
            alignParentRight()
            centerVertically()
            rightOf(titleText)
        }

    }

    fun setData(from: Int, to: Int) {
        // -1 marks an unset bound; only when both bounds are set does control reach the range
        // branch below.
        if (from == -1 || to == -1) {
            when {
                from != -1 && to == -1 -> {
                    valuesText.text = "от $from м<sup>2</sup>".fromHtml()
                    valuesText.textColorResource = R.color.text_blue
                }
                from == -1 && to != -1 -> {
                    valuesText.text = "до $to м<sup>2</sup>".fromHtml()
                    valuesText.textColorResource = R.color.text_blue
                }
                else -> {
                    // Neither bound set: shows a string resource in grey instead of a number, so
                    // the row reads as inactive.
                    valuesText.textResource = R.string.filter_no_matter
                    valuesText.textColorResource = R.color.text_grey
                }
            }
        } else {
            // Both bounds set, e.g. from=30, to=80 gives "30—80 м" with a superscript 2 after
            // fromHtml, in blue; from larger than to is shown as given.
            valuesText.text = "$from—$to м<sup>2</sup>".fromHtml()
            valuesText.textColorResource = R.color.text_blue
        }
    }

}
