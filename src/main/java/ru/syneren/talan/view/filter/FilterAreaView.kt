/*
 * Builds a clickable gray list row that shows a fixed title on the left and an area range on the
 * right, laid out in code with anko-style builders. The constructor creates both text views once.
 * setData can then be called any number of times and rewrites only the right-hand text and its
 * color. A bound of -1 means that bound is absent, and the wording depends on which bounds are
 * present.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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
     * Kept as a field because setData rewrites it after construction, while the title is never
     * touched after init.
     */
    private val valuesText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        val titleText = textView {
            // A generated id is needed so the values text below can be placed rightOf this view.
            id = View.generateViewId()

            text = "Общая площадь"
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1

            applyRegularFontFamily()

            // Children are made non-clickable so touches reach this row, which owns the click and
            // the pressed background.
            isClickable = false
        }.lparams(wrapContent, dimen(R.dimen.filter_element_height)) {
            rightMargin = dip(10)
            alignParentLeft()
            centerVertically()
        }

        valuesText = textView {
            textColorResource = R.color.text_grey

            textSizeDimen = R.dimen.text_large
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            maxLines = 1

            ellipsize = TextUtils.TruncateAt.END

            applyRegularFontFamily()

            isClickable = false
        }.lparams(matchParent, dimen(R.dimen.filter_element_height)) {
            alignParentRight()
            centerVertically()
            rightOf(titleText)
        }
    }

    fun setData(from: Int, to: Int) {
        // Example: with from 30 and to -1, this branch is skipped and the next one shows the "от
        // 30" form. With both bounds -1, the code falls through to the default string in grey.
        if (from != -1 && to != -1) {
            valuesText.text = "$from—$to м<sup>2</sup>".fromHtml()
            valuesText.textColorResource = R.color.text_blue

        } else if (from != -1 && to == -1) {
            valuesText.text = "от $from м<sup>2</sup>".fromHtml()
            valuesText.textColorResource = R.color.text_blue

        } else if (from == -1 && to != -1) {
            valuesText.text = "до $to м<sup>2</sup>".fromHtml()
            valuesText.textColorResource = R.color.text_blue

        } else {
            valuesText.textResource = R.string.filter_no_matter
            valuesText.textColorResource = R.color.text_grey
        }
    }
}
