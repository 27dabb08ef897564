package ru.syneren.talan.presentation.view.open_data

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent
import ru.syneren.talan.R

/**
 * Header text pinned to its bottom-start corner with a white background; any extra height ends up
 * above the text.
 */
class DescriptionHeaderView(context: Context) : TextView(context) {

    init {
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
        backgroundColor = ContextCompat.getColor(context, R.color.white)
        textColor = ContextCompat.getColor(context, R.color.manatee)
        textSizeDimen = R.dimen.text_normal
        leftPadding = dip(16)
        // The right inset is 56dp against 16dp on the left, so the text wraps well before the
        // right edge.
        rightPadding = dip(56)
        bottomPadding = dip(16)
        topPadding = dip(21)
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
