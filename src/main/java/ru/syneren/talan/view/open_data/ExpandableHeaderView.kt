/*
 * A full-width header row of a title on the left and an arrow icon on the right, both aligned to
 * the bottom edge. Callers fill the title with setData and flip the icon with arrowUp and
 * arrowDown. The view stores no expanded or collapsed flag of its own, so the caller must keep the
 * arrow in step with whatever it shows or hides.
 */
package ru.syneren.talan.view.open_data

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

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
     * Both child views are lateinit but assigned in init, so the public methods are usable as soon
     * as the constructor returns.
     */
    private lateinit var titleView: TextView
    private lateinit var arrowView : ImageView

    init {
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        backgroundColorResource = R.color.white
        val dip = context.dip(17)
        setPadding(dip, dip, dip,  dip)
        // The builder creates the child and adds it to this layout; the apply block after it swaps
        // in constraint params that pin it to the parent's left and bottom.
        titleView = textView {
            textSize = 17f
            textColorResource = R.color.black
            applyRegularFontFamily()
        }.apply {
            layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // validate resolves the constraint fields set just above into the params that
                // ConstraintLayout reads at layout time.
                validate()
            }
        }
        arrowView = imageView {
            imageResource = R.drawable.ic_arrow_down
        }.apply {
            layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                validate()
            }
        }
    }

    fun setData(title : String){
        titleView.text = title
    }

    fun arrowUp(){
        arrowView.imageResource = R.drawable.ic_arrow_up
    }

    fun arrowDown(){
        arrowView.imageResource = R.drawable.ic_arrow_down
    }

}
