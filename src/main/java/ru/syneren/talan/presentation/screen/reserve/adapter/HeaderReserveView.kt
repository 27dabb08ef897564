/*
 * Builds a full-width header TextView with a fixed 45dp height on a white-smoke background. Its
 * grey text sits in the bottom-start corner, held off the edges by a 10dp bottom padding and 16dp
 * side padding.
 */
package ru.syneren.talan.presentation.screen.reserve.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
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

class HeaderReserveView(
    context: Context
) : TextView(context) {
    init {
        val dip = dip(45)
        // The layout params are RelativeLayout params, so the width follows the parent while the
        // height stays fixed at 45dp.
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dip
        )

        backgroundColor = ContextCompat.getColor(context, R.color.white_smoke)
        textColor = ContextCompat.getColor(context, R.color.cadet_grey)
        textSizeDimen = R.dimen.text_normal

        horizontalPadding = dip(16)
        bottomPadding = dip(10)
        gravity = Gravity.START or Gravity.BOTTOM
    }

}
