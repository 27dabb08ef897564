/*
 * Builds the section header row for the sales history list as a plain text view. Height, colours,
 * text size and padding are fixed once at construction, so the adapter only has to set the header
 * text.
 */
package ru.syneren.talan.presentation.screen.sales_history.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.dip
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R

/**
 * The view has only the single-argument Context constructor and is built in code by the adapter,
 * so the lint warning about a missing inflation constructor is suppressed.
 */
@SuppressLint("ViewConstructor")
class HeaderSalesHistoryView(context: Context) : TextView(context) {

    init {
        val height = dip(44)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
        setTextColor(ContextCompat.getColor(context, R.color.cadet_grey))
        textSizeDimen = R.dimen.text_normal
        horizontalPadding = dip(20)
        bottomPadding = dip(10)
        // Text is aligned to the start and bottom edges, so within the 44dp row it rests on the
        // 10dp bottom padding instead of being centred vertically.
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
