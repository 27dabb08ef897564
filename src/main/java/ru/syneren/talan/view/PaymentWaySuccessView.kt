/*
 * Builds a vertical popup panel with a close icon, a bold header and a scrollable markdown
 * description, and caps its height. The caller sets limitHeight and onCloseClick after
 * construction. onCloseClick is looked up only when the icon is tapped, so assigning it later
 * still works. limitHeight must be set before the first measure pass, because onMeasure uses it as
 * the only height bound.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.sdk15_listeners.onClick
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

class PaymentWaySuccessView(
    context: Context,
    header: String,
    description: String,
    buttonText: String
) :
    _LinearLayout(context) {

    /**
     * Maximum height in pixels for onMeasure. With the default of 0, the panel measures to no
     * height at all.
     */
    var limitHeight: Int = 0
    /**
     * Invoked through the property at tap time rather than captured in init, so a handler assigned
     * after construction is the one that runs.
     */
    var onCloseClick: () -> Unit = {}

    private var successButton: AppCompatButton? = null

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.transparent

        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        // A clickable view consumes touches, so taps on empty parts of the panel stop here instead
        // of reaching views behind it.
        isClickable = true

        imageView {
            onClick { onCloseClick.invoke() }
            imageResource = R.drawable.ic_close_popup
        }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.RIGHT
            rightMargin = context.dip(17)
            topMargin = context.dip(17)
        }

        textView {
            text = header.capsFirstLetter()
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_huge
            applyBoldFontFamily()
        }.lparams(matchParent, wrapContent) {
            horizontalMargin = context.dip(17)
            bottomMargin = context.dip(10)
        }

        // The scroll view has height 0 and weight 1. It therefore takes whatever height is left
        // after the icon and header, and a long description scrolls inside it instead of
        // stretching the panel.
        nestedScrollView {
            textView {
                id = generateViewId()
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()
                movementMethod = InstanceTabMovementMethod()
                setMarkdown(description)
            }
        }.lparams(matchParent, dip(0), 1f) {
            horizontalMargin = context.dip(17)
            bottomMargin = context.dip(30)
        }
    }

    // The view never grows taller than limitHeight
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced entirely. For example, with limitHeight 800 and
        // content needing 1200, the panel measures at most 800 and the weighted scroll view
        // absorbs the shortfall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limitHeight, MeasureSpec.AT_MOST))
    }

}
