/*
 * A TextView that its constructor styles as a full-width section header of height dip(45), with
 * RelativeLayout params, set colors and text size. Its text is pinned to the bottom-start corner
 * above a dip(10) bottom padding.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R

class HeaderView : TextView {
    constructor(context: Context) : super(context) {
        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, dip(45))
        backgroundColor = ContextCompat.getColor(context, R.color.white_smoke)
        textColor = ContextCompat.getColor(context, R.color.cadet_grey)
        textSizeDimen = R.dimen.text_normal
        horizontalPadding = dip(16)
        bottomPadding = dip(10)
        gravity = Gravity.BOTTOM or Gravity.START
    }
}
