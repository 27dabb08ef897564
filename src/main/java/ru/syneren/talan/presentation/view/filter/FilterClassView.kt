/*
 * A clickable filter row with a name label on the left and the selected value on the right.
 * setData overloads fill one or both labels from strings or string resources. setSelectedTextColor
 * recolours the value. onValueChangeListener watches the value label for text changes. The class
 * is open, and selectedOptionText is internal, so subclasses and code in the same module can reach
 * the value label.
 */
package ru.syneren.talan.presentation.view.filter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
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
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val nameText: TextView
    /**
     * Internal rather than private, so code in the same module can read or change the value label
     * directly.
     */
    internal val selectedOptionText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        // Built before nameText because nameText's leftOf rule needs this view and its id to
        // exist.
        selectedOptionText = textView {
            id = generateViewId()
            layoutParams = RelativeLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_element_height)).apply {
                alignParentRight()
                centerVertically()
            }
            textColorResource = R.color.text_blue
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            applyRegularFontFamily()
        }

        nameText = textView {
            layoutParams = RelativeLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_element_height)).apply {
                alignParentLeft()
                centerVertically()
                rightMargin = dip(10)

                // The name is bounded by the value label on the right, so a long name is cut with
                // an ellipsis instead of running under the value, which keeps its full wrapped
                // width.
                leftOf(selectedOptionText)
            }
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }

    }

    fun setData(name: String, value: String) {
        nameText.text = name
        selectedOptionText.text = value
    }

    fun setData(name: Int, value: String) {
        nameText.textResource = name
        selectedOptionText.text = value
    }

    /**
     * Changes only the value; the name keeps whatever an earlier call set.
     */
    fun setData(value: String) {
        selectedOptionText.text = value
    }

    fun setData(name: Int, value: Int) {
        nameText.textResource = name
        selectedOptionText.textResource = value
    }

    /**
     * Changes only the name; the value label keeps its previous text.
     */
    fun setData(name: Int) {
        nameText.textResource = name
    }

    fun setSelectedTextColor(colorResource: Int) {
        selectedOptionText.textColorResource = colorResource
    }

    /**
     * onValueChange fires from onTextChanged only when the new text differs from the text
     * before the change. Each call registers a further listener.
     */
    fun onValueChangeListener(onValueChange: () -> Unit) {
        // Each listener keeps its own previousText, captured by both callbacks below.
        var previousText: String? = null
        selectedOptionText.textChangedListener {
            // Records the full text before each edit so that onTextChanged can compare against it.
            beforeTextChanged { text: CharSequence?, start: Int, count: Int, after: Int ->
                previousText = text?.toString()
            }
            // Also fires for text set through setData, not only for user input. Re-setting the
            // value to the same text calls nothing.
            onTextChanged { text, _, _, _ ->
                if (previousText != text?.toString()) {
                    onValueChange.invoke()
                }
            }
        }
    }

}
