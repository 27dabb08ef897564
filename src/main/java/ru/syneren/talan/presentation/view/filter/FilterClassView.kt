package ru.syneren.talan.presentation.view.filter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerVertical
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk15.listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

open class FilterClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val nameText: TextView
    /**
     * Internal rather than private, so code elsewhere in the module can reach the value view.
     */
    internal val selectedOptionText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        // This view is created first with a generated id, because nameText's leftOf rule refers to
        // it.
        selectedOptionText = textView {
            id = generateViewId()
            layoutParams = RelativeLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_element_height)).apply {
                alignParentRight()
                centerVertical()
            }
            textColorResource = R.color.text_blue
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            applyRegularFontFamily()
        }

        nameText = textView {
            layoutParams = RelativeLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_element_height)).apply {
                alignParentLeft()
                centerVertical()
                rightMargin = dip(10)

                // The name is bounded on the right by the wrap-content value, so a long name
                // ellipsizes and the value always stays fully visible.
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

    /**
     * In these overloads an Int argument is a string resource id and a String is literal text.
     */
    fun setData(name: Int, value: String) {
        nameText.textResource = name
        selectedOptionText.text = value
    }

    /**
     * The name is left as it was; only the value changes.
     */
    fun setData(value: String) {
        selectedOptionText.text = value
    }

    fun setData(name: Int, value: Int) {
        nameText.textResource = name
        selectedOptionText.textResource = value
    }

    fun setData(name: Int) {
        nameText.textResource = name
    }

    fun setSelectedTextColor(colorResource: Int) {
        selectedOptionText.textColorResource = colorResource
    }

    /**
     * onValueChange fires from beforeTextChanged only when the view's current text differs from
     * the text passed to the callback. Each call registers a further listener.
     */
    fun onValueChangeListener(onValueChange: () -> Unit) {
        selectedOptionText.textChangedListener {
            beforeTextChanged { text: CharSequence?, start: Int, count: Int, after: Int ->
                if (selectedOptionText.text != text) {
                    onValueChange.invoke()
                }
            }
        }
    }

}
