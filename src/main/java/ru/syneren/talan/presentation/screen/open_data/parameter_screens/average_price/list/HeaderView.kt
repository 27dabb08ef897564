/*
 * Provides the text view used for section headers, built in code rather than inflated from XML. It
 * fills the width and uses the same fixed height as a list item. Its text sits at the
 * bottom-start, with horizontal and bottom padding set in dip.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.list

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R

class HeaderView(context: Context) : TextView(context) {

    init {
        layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.dimen(R.dimen.average_prices_list_item_height)
        )

        setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
        setTextColor(ContextCompat.getColor(context, R.color.manatee))
        textSizeDimen = R.dimen.text_normal
        horizontalPadding = context.dip(17)
        bottomPadding = context.dip(12)
        // Bottom gravity together with the bottom padding pins the text near the lower edge of the
        // fixed-height row.
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
