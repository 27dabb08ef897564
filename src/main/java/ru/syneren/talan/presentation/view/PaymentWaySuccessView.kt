/*
 * Builds a vertical popup panel in code. It holds a close icon at the top right, a bold header
 * with its first letter capitalised, and a markdown description inside a scroll view. The icon
 * calls onCloseClick. onMeasure caps the panel's height at limitHeight, so the weighted scroll
 * view shrinks and scrolls the description when the content is taller than that cap.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.android.utils.InstanceTabMovementMethod
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.capsFirstLetter
import ru.syneren.talan.presentation.common.extensions.setMarkdown

class PaymentWaySuccessView @JvmOverloads constructor(context: Context, header: String,
                                             description: String, buttonText: String):

        _LinearLayout(context) {
    /**
     * Height cap in pixels, applied in onMeasure as an AT_MOST bound. It needs a positive value
     * before layout, because at the default 0 the panel measures no taller than 0.
     */
    var limitHeight = 0
    private var successButton: AppCompatButton? = null
    /**
     * Read when the icon is tapped, not when the listener is set, so assigning a new function
     * after construction still takes effect.
     */
    var onCloseClick = fun() {}

    init {
        orientation = LinearLayout.VERTICAL

        backgroundResource = R.color.transparent

        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        // A clickable view consumes touches, so taps on empty parts of the panel don't reach views
        // beneath it.
        isClickable = true

        // CLOSE BUTTON
        imageView {
            setOnClickListener { onCloseClick() }
            imageResource = R.drawable.ic_close_popup
        }.lparams {
            gravity = Gravity.RIGHT
            topMargin = dip(17)
            rightMargin = dip(17)
        }

        // HEADER
        textView {
            text = header.capsFirstLetter()
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_huge
            applyBoldFontFamily()
        }.lparams(matchParent, wrapContent) {
            horizontalMargin = dip(17)
            bottomMargin = dip(10)
        }

        nestedScrollView {
            textView {
                id = View.generateViewId()
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()
                movementMethod = InstanceTabMovementMethod()
                setMarkdown(description)
            }
        }.lparams(matchParent, 0, 1f) {
            horizontalMargin = dip(17)
            bottomMargin = dip(30)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(limitHeight, View.MeasureSpec.AT_MOST))
    }
}
