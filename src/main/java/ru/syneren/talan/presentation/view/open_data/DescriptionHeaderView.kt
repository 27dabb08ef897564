/*
 * Builds a full-width white text header, styled entirely in its constructor, with grey text in the
 * normal text size anchored to the bottom start corner.
 */
package ru.syneren.talan.presentation.view.open_data

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.topPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R

class DescriptionHeaderView(context: Context) : TextView(context) {

    init {
        // The view fills the parent's width and takes its height from the text; these are
        // RelativeLayout params, so they apply as given only under a RelativeLayout parent.
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
        backgroundColor = ContextCompat.getColor(context, R.color.white)
        textColor = ContextCompat.getColor(context, R.color.manatee)
        textSizeDimen = R.dimen.text_normal
        leftPadding = dip(16)
        // The right padding of 56 dp is far wider than the 16 dp left, so long text wraps well
        // before the right edge.
        rightPadding = dip(56)
        bottomPadding = dip(16)
        topPadding = dip(21)
        // With bottom gravity, any extra height goes above the text, on top of the larger 21 dp
        // top padding.
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
