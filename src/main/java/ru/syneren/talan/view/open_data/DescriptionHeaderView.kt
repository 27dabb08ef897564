/*
 * A full-width text header for a RelativeLayout parent, with fixed colours, text size and padding
 * all set once at construction. Text is set by the caller through the ordinary TextView API, and
 * the gravity keeps it at the start and bottom edges when the view is taller than the text.
 */
package ru.syneren.talan.view.open_data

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

class DescriptionHeaderView(context: Context): TextView(context) {
    init {
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
        backgroundColor = ContextCompat.getColor(context, R.color.white)
        textColor = ContextCompat.getColor(context, R.color.manatee)
        textSizeDimen = R.dimen.text_normal
        leftPadding = context.dip(16)
        // The right padding is 56dp against 16dp on the left, so text always stops well short of
        // the right edge.
        rightPadding = context.dip(56)
        bottomPadding = context.dip(16)
        topPadding = context.dip(21)
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
