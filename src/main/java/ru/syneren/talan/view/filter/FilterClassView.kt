/*
 * Lays out a clickable gray row with a label on the left and a selected value on the right, and
 * lets callers set either text from strings or resource ids. The value text is created first so
 * the label can be positioned to its left. The label then takes the leftover width and ellipsizes,
 * while the value keeps its full width. Callers can also recolor the value and register callbacks
 * that fire when the value text actually changes.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftOf
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

open class FilterClassView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val nameText: TextView
    /**
     * Internal, so code elsewhere in the same module can read or change the value view directly.
     */
    internal val selectedOptionText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray


        selectedOptionText = textView {
            // A generated id lets the label below refer to this view with leftOf.
            id = View.generateViewId()

            layoutParams = LayoutParams(wrapContent, dimen(R.dimen.filter_element_height)).apply {
                alignParentRight()
                centerVertically()
            }

            textColorResource = R.color.text_blue

            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL

            applyRegularFontFamily()
        }

        nameText = textView {
            layoutParams = LayoutParams(wrapContent, dimen(R.dimen.filter_element_height)).apply {
                alignParentLeft()
                // Constrained between the parent's left edge and the value view, so a long label
                // is cut with an ellipsis instead of overlapping the value.
                leftOf(selectedOptionText)
                centerVertically()
                rightMargin = dip(10)
            }

            textColorResource = R.color.text_black

            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1

            ellipsize = TextUtils.TruncateAt.END

            applyRegularFontFamily()
        }
    }

    /**
     * Int parameters are string resource ids. This overload changes only the label and leaves any
     * current value text in place.
     */
    fun setData(name: Int) {
        nameText.textResource = name
    }

    fun setData(name: String, value: String) {
        nameText.text = name
        selectedOptionText.text = value
    }

    fun setData(name: Int, value: String) {
        nameText.textResource = name
        selectedOptionText.text = value
    }

    fun setData(value: String) {
        selectedOptionText.text = value
    }

    fun setData(name: Int, value: Int) {
        nameText.textResource = name
        selectedOptionText.textResource = value
    }

    fun setSelectedTextColor(colorResource: Int) {
        selectedOptionText.textColorResource = colorResource
    }

    /**
     * Each call adds another text watcher, and earlier ones stay. The callback runs once the new
     * text is applied, and only when it differs from the previous text.
     */
    fun onValueChangeListener(onValueChange: () -> Unit) {
        selectedOptionText.textChangedListener {
            // Each registration gets its own previous value, so several watchers never share
            // state.
            var previous: String? = null
            beforeTextChanged { s, _, _, _ ->
                previous = s?.toString()
            }
            onTextChanged { s, _, _, _ ->
                if (s?.toString() != previous) {
                    onValueChange.invoke()
                }
            }
        }
    }
}
