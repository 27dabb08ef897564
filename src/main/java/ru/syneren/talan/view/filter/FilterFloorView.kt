/*
 * Shows a clickable gray floor-filter row with a fixed title on the left and a single-line value
 * text beside it, and turns a chosen floor range plus first/last-floor exclusions into that value
 * text. The title and value views are built once in init, and only setData changes the value text
 * afterwards. Whenever any condition is set, the text is blue; with none set, a grey placeholder
 * resource is shown.
 */
package ru.syneren.talan.view.filter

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
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class FilterFloorView(context: Context) : _RelativeLayout(context) {

    /**
     * Assigned in init before any setData call, which is why it can be a non-null val without
     * lateinit.
     */
    private val valuesText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        val titleText = textView {
            text = "Этаж"
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large

            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1

            applyRegularFontFamily()
        }.lparams {

            height = dimen(R.dimen.filter_element_height)
            width = wrapContent
            alignParentLeft()
            centerVertically()
            rightMargin = dip(10)
        }

        // This view is the only one setData writes to; the title text never changes after init.
        valuesText = textView {
            textColorResource = R.color.text_grey
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END

            applyRegularFontFamily()
        }.lparams {

            height = dimen(R.dimen.filter_element_height)
            width = matchParent
            alignParentRight()
            centerVertically()
            // With matchParent width, rightOf makes this view fill whatever width the title
            // leaves, and long text is cut with an ellipsis at the end.
            rightOf(titleText)
        }
    }

    /**
     * A bound of -1 means that side is open. For example, from=2, to=5, withoutLast=true gives the
     * range, a comma, then the last-floor phrase, in blue, while from=-1, to=-1 with both flags
     * false falls through to the placeholder.
     */
    fun setData(from: Int, to: Int, withoutFirst: Boolean = false, withoutLast: Boolean = false) {
        // When both bounds are -1 the range part is empty, so only the comment or the placeholder
        // can appear.
        val rangeText = when {
            from != -1 && to != -1 -> "$from—$to"
            from == -1 && to != -1 -> "до $to"
            from != -1 && to == -1 -> "с $from"
            else -> ""
        }

        var comment = ""
        if (withoutFirst && withoutLast) comment = "кроме первого и последнего"
        else if (withoutFirst && !withoutLast) comment = "кроме первого"
        else if (!withoutFirst && withoutLast) comment = "кроме последнего"

        // The branches cover each combination of empty and non-empty parts, so the text is either
        // joined, shown alone or replaced by the placeholder.
        if (rangeText.isNotEmpty() && comment.isNotEmpty()) {
            valuesText.text = "$rangeText, $comment"
            valuesText.textColorResource = R.color.text_blue
        }
        else if (rangeText.isNotEmpty()) {
            valuesText.setText(rangeText)
            valuesText.textColorResource = R.color.text_blue
        }
        else if (comment.isNotEmpty()) {
            valuesText.setText(comment)
            valuesText.textColorResource = R.color.text_blue
        } else {
            valuesText.setText(R.string.filter_no_matter)
            valuesText.textColorResource = R.color.text_grey
        }
    }
}
