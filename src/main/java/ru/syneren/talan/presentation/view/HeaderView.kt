/*
 * A fixed 45dp section label with a light background and grey text. The text is aligned to the
 * bottom-start corner, so it sits 10dp above the bottom edge with 16dp side padding.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R

class HeaderView(context: Context) : TextView(context) {
    init {
        // These are RelativeLayout params with full width and a fixed 45dp height.
        layoutParams =
            RelativeLayout.LayoutParams(matchParent, context.dip(45))
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
        setTextColor(ContextCompat.getColor(context, R.color.cadet_grey))
        textSizeDimen = R.dimen.text_normal
        horizontalPadding = context.dip(16)
        bottomPadding = context.dip(10)
        // BOTTOM together with bottomPadding keeps the text near the lower edge instead of centred
        // vertically.
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
