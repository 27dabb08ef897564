/*
 * Draws a white, padded header row with a title on the left and an arrow icon on the right, both
 * pinned to the bottom of a constraint layout. setData fills the title, and arrowUp and arrowDown
 * swap the arrow drawable. The view keeps no expanded or collapsed state of its own, so the caller
 * must keep the arrow in step with whatever content it shows or hides.
 */
package ru.syneren.talan.presentation.view.open_data

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class ExpandableHeaderView(context: Context) : _ConstraintLayout(context) {

    /**
     * Both views are assigned in init from the created children, so they are ready before any
     * public method runs.
     */
    private lateinit var titleView: TextView
    private lateinit var arrowView: ImageView

    init {
        layoutParams = LinearLayout.LayoutParams(
            matchParent,
            wrapContent
        )
        backgroundColorResource = R.color.white
        // The same 17 dp is used on all four sides.
        val padding = dip(17)
        setPadding(padding, padding, padding, padding)
        titleView = textView {
            textSize = 17f
            textColorResource = R.color.black
            applyRegularFontFamily()
        }.lparams {
            leftToLeft = ConstraintSet.PARENT_ID
            // Both children are anchored to the parent bottom, so their bottom edges line up
            // rather than being centred vertically.
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        arrowView = imageView {
            // The arrow starts pointing down, the same state that arrowDown sets.
            imageResource = R.drawable.ic_arrow_down
        }.lparams {
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        }

    }

    fun setData(title: String) {
        titleView.text = title
    }

    fun arrowUp() {
        arrowView.imageResource = R.drawable.ic_arrow_up
    }

    fun arrowDown() {
        arrowView.imageResource = R.drawable.ic_arrow_down
    }
}
