/*
 * A labelled input row: a text field fills the row, with one label pinned to its left edge and one
 * to its right, both vertically centred. Each label waits for its first real measurement and then
 * pads the field on that side by its own width plus 5dp, so typed text stays clear of the labels.
 * Everything built here is then given one shared text style. Callers fill the labels through the
 * setData overloads or title, and read input through editText.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.applyRecursively
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.hintTextColor
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

open class EditTextBetweenLabelsView(context: Context) : RelativeLayout(context) {

    private lateinit var leftTextView: TextView
    private lateinit var rightTextView: TextView
    /**
     * Public so callers can read input and attach listeners; it is assigned inside init, so it is
     * ready once construction finishes.
     */
    lateinit var editText: EditText

    init {
        relativeLayout {
            horizontalPadding = dimen(R.dimen.padding_horizontal)
            editText = editText {
                // End alignment puts typed text next to the right label, with the right padding as
                // its limit.
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }.lparams(matchParent, matchParent)

            leftTextView = textView {
                applyRegularFontFamily()
                // Once the label is measured, keep the input text clear of it
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A zero size means this pass has not measured the label yet. In that case
                        // the listener stays registered and waits for the next layout pass.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            // The listener removes itself, so the padding is set only once. Later
                            // changes to the label text through setData or title do not resize it.
                            // For example, a 120px label at density 2 gives 120 + 10 = 130px of
                            // left padding.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            editText.leftPadding = measuredWidth + dip(5)
                        }
                    }
                })
            }.lparams {
                alignParentLeft()
                centerVertically()
            }
            // This works the same way as the left label, but it sets the right padding instead.
            rightTextView = textView {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            editText.rightPadding = measuredWidth + dip(5)
                        }
                    }
                })
            }.lparams {
                alignParentRight()
                centerVertically()
            }
        }.applyRecursively {
            // EditText is a subclass of TextView, so this branch styles the input field as well as
            // both labels. It also replaces any font size and colour set earlier.
            when (it) {
                is TextView -> {
                    it.textColorResource = R.color.text_black
                    it.textSizeDimen = R.dimen.text_large
                    it.hintTextColor = ContextCompat.getColor(it.context, R.color.text_grey)
                    it.applyRegularFontFamily()
                }
            }
        }
    }

    /**
     * This overload takes string resource IDs rather than literal text.
     */
    fun setData(leftText: Int, rightText: Int) {
        leftTextView.textResource = leftText
        rightTextView.textResource = rightText
    }

    fun setData(leftText: String, rightText: String) {
        leftTextView.text = leftText
        rightTextView.text = rightText
    }

    fun setLeftTextColor(@ColorRes colorRes: Int) {
        leftTextView.textColorResource = colorRes
    }

    /**
     * Reads and writes only the left label; the right label is left unchanged.
     */
    var title: String
        get() = leftTextView.text.toString()
        set(value) {
            leftTextView.text = value
        }
}
