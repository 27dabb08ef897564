/*
 * A clickable row shows a label on the left and a selected value on the right, both vertically
 * centered at the filter element height. The value view is built first and given a generated id,
 * because the label's LEFT_OF rule must point at it. The label is limited to one ellipsized line,
 * so a long label gives way instead of overlapping the value. The setData overloads fill the two
 * texts from strings or string resources, and onValueChangeListener reports changes of the value
 * text.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import ru.syneren.anko.AnkoException
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

open class SelectableTextView(
    context: Context,
) : RelativeLayout(context) {

    /**
     * Visible within the module, not only to subclasses; it holds the right-hand value text.
     */
    internal val selectedOptionText: TextView

    private val nameText: TextView

    init {
        horizontalPadding = dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        selectedOptionText = textView {
            id = View.generateViewId()
            layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, dimen(R.dimen.filter_element_height)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

            textColorResource = R.color.text_blue
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            applyRegularFontFamily()
        }

        nameText = textView {
            layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, dimen(R.dimen.filter_element_height)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.CENTER_VERTICAL)
                rightMargin = dip(10)
                // Fails fast with AnkoException if the value view had no id, since a LEFT_OF rule
                // with NO_ID would not position the label.
                val selectedOptionTextId = selectedOptionText.id
                if (selectedOptionTextId == View.NO_ID) throw AnkoException("Id is not set for $selectedOptionText")
                addRule(RelativeLayout.LEFT_OF, selectedOptionTextId)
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

    fun setData(@StringRes name: Int, value: String) {
        nameText.textResource = name
        selectedOptionText.text = value
    }

    /**
     * Unlike the other overloads, this one parses the value as HTML in legacy mode and leaves the
     * label unchanged; e.g. "<b>5</b>" shows a bold 5.
     */
    fun setData(value: String) {
        selectedOptionText.text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setData(@StringRes name: Int, @StringRes value: Int) {
        nameText.textResource = name
        selectedOptionText.textResource = value
    }

    fun setSelectedTextColor(@ColorRes colorResource: Int) {
        selectedOptionText.textColorResource = colorResource
    }

    /**
     * onValueChange is called from onTextChanged, after the new text is applied, and only
     * when the old and new texts differ.
     */
    fun onValueChangeListener(onValueChange: () -> Unit) {
        selectedOptionText.textChangedListener {
            // previousText is shared by the two callbacks of this watcher: beforeTextChanged
            // stores the old text and onTextChanged compares against it. Setting "3" over "3" does
            // not call onValueChange, while "3" to "4" does.
            var previousText: String? = null
            beforeTextChanged { text, _, _, _ ->
                previousText = text?.toString()
            }
            onTextChanged { text, _, _, _ ->
                if (previousText != text?.toString()) {
                    onValueChange()
                }
            }
        }
    }
}
