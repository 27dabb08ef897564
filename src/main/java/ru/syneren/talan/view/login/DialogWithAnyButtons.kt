/*
 * Builds a rounded white dialog body in code. setData clears the view, then stacks a bold title,
 * an optional description, one clickable row per supplied button and an optional bold cancel row
 * inside a vertical child layout. Each row is preceded by a thin grey separator whose pixel height
 * is computed once in init.
 */
package ru.syneren.talan.view.login

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.linearLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalMargin
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R

class DialogWithAnyButtons @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : LinearLayout(ctx, attrs, defStyleAttr) {
    /**
     * Separator thickness in pixels, never below 1.
     */
    val heightView: Int

    private fun viewHeight(): Int {
        val view = context.dip(0.5f)
        // If half a dip converts to 0 pixels, 1 is used so separators stay visible.
        return if (view == 0) 1 else view
    }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.dialog_bg_white_corner_13)
        heightView = viewHeight()
    }

    /**
     * Title and description are shown as literal text, while cancelRes and each button's Int are
     * resource ids for the cancel label and the button text color.
     */
    fun setData(
        titleRes: String,
        descriptionRes: String? = null,
        needShowCancel: Boolean,
        cancelRes: Int,
        cancelListener: () -> Unit,
        button: List<Triple<String, Int, () -> Unit>> = emptyList()
    ) {
        // Clearing first makes repeated calls replace the content instead of appending a second
        // layout.
        removeAllViews()
        linearLayout {
            // A fixed id works here because removeAllViews leaves this as the only child.
            id = R.id.linear_layout
            orientation = LinearLayout.VERTICAL
            textView {
                id = View.generateViewId()
                text = titleRes
                textSizeDimen = R.dimen.text_large
                textColorResource = R.color.very_dark_mostly_black_blue
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
            }.lparams(width = matchParent, height = wrapContent) {
                horizontalMargin = dip(15)
                topMargin = dip(19)
                bottomMargin = dip(10)
            }
            // A null description adds no view, so the first separator follows the title directly.
            descriptionRes?.let { description ->
                textView {
                    id = View.generateViewId()
                    text = description
                    textSizeDimen = R.dimen.text_13
                    textColorResource = R.color.mostly_black
                    gravity = Gravity.CENTER
                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = dip(15)
                    bottomMargin = dip(16)
                }
            }
            // Each Triple is label, color resource and click handler; for example, two buttons
            // plus cancel yield three separators and three clickable rows.
            button.forEach {
                val (text, colorRes, listener) = it
                view {
                    id = View.generateViewId()
                    backgroundResource = R.color.grayish_blue
                }.lparams(width = matchParent, height = heightView)
                textView {
                    id = View.generateViewId()
                    textSizeDimen = R.dimen.text_large
                    this.text = text
                    textColorResource = colorRes
                    gravity = Gravity.CENTER
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                    // Clicks only run the supplied listener; nothing here hides or removes the
                    // dialog.
                    setOnClickListener { listener.invoke() }
                }.lparams(width = matchParent, height = wrapContent) {
                    verticalMargin = dip(10)
                }
            }
            // With needShowCancel false, the cancel row and its separator are skipped and
            // cancelListener is never attached.
            if (needShowCancel) {
                view {
                    id = View.generateViewId()
                    backgroundResource = R.color.grayish_blue
                }.lparams(width = matchParent, height = heightView)
                textView {
                    id = View.generateViewId()
                    textSizeDimen = R.dimen.text_large
                    textResource = cancelRes
                    textColorResource = R.color.blue
                    gravity = Gravity.CENTER
                    typeface = Typeface.DEFAULT_BOLD
                    setOnClickListener { cancelListener.invoke() }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dip(10)
                    bottomMargin = dip(12)
                }
            }
        }
    }
}
