/*
 * Builds a clickable gray list row with a single-line label on the left and a blue value text on
 * the right, both vertically centered. The init block creates the value view first so that the
 * label can be anchored to its left. The setData overloads fill the label and value from plain
 * strings, string resources or HTML, and onValueChangeListener reports real changes of the value
 * text.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

open class SelectableTextView(context: Context) : RelativeLayout(context) {

    private val selectedOptionText: TextView
    private val nameText: TextView

    init {
        horizontalPadding = context.dimen(R.dimen.padding_horizontal)
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray
        // This view is created before the label and gets a generated id, because the label's
        // LEFT_OF rule needs the id as its anchor.
        selectedOptionText = textView {
            id = View.generateViewId()
            layoutParams =
                RelativeLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_element_height))
                    .apply {
                        addRule(ALIGN_PARENT_RIGHT)
                        addRule(CENTER_VERTICAL)
                    }
            textColorResource = R.color.text_blue
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            applyRegularFontFamily()
        }
        nameText = textView {
            layoutParams =
                RelativeLayout.LayoutParams(wrapContent, dimen(R.dimen.filter_element_height))
                    .apply {
                        addRule(ALIGN_PARENT_LEFT)
                        addRule(CENTER_VERTICAL)
                        rightMargin = dip(10)
                        // If the anchor had no id, LEFT_OF could not place the label, so
                        // construction fails with an exception instead.
                        val anchorId = selectedOptionText.id
                        if (anchorId == View.NO_ID) {
                            throw AnkoException("Id is not set for $selectedOptionText")
                        }
                        addRule(LEFT_OF, anchorId)
                    }
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL
            // A single ellipsized line makes a long name end in "…" rather than overlap the value,
            // which keeps its full width on the right.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }
    }

    fun setData(name : String, value : String) {
        nameText.text = name
        selectedOptionText.text = value
    }

    fun setData(@StringRes name : Int, value : String) {
        nameText.textResource = name
        selectedOptionText.text = value
    }

    /**
     * The value is parsed as legacy HTML, so markup such as bold tags is rendered rather than
     * shown as text. The label is left as it was.
     */
    fun setData(value : String) {
        selectedOptionText.text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setData(@StringRes name : Int, @StringRes value : Int) {
        nameText.textResource = name
        selectedOptionText.textResource = value
    }


    fun setSelectedTextColor(@ColorRes colorResource : Int) {
        selectedOptionText.textColorResource = colorResource
    }

    /**
     * The callback fires only when the value text actually differs from what it was before the
     * change, so setting the same string again does not trigger it.
     */
    fun onValueChangeListener(
    onValueChange: () -> Unit) {
        // Each call keeps its own copy of this variable, which the watcher closures share.
        // beforeTextChanged fills it and onTextChanged compares against it.
        var previousText: String? = null
        selectedOptionText.textChangedListener {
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
