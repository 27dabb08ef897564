package ru.syneren.talan.presentation.screen.sales_history.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.dip
import ru.syneren.anko.setBackgroundColor
import ru.syneren.anko.setBottomPadding
import ru.syneren.anko.setHorizontalPadding
import ru.syneren.anko.setTextColor
import ru.syneren.anko.setTextSizeDimen
import ru.syneren.talan.R

@SuppressLint("ViewConstructor")
class HeaderSalesHistoryView(context: Context) : TextView(context) {

    init {
        val height = dip(44)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
        setTextColor(ContextCompat.getColor(context, R.color.cadet_grey))
        setTextSizeDimen(R.dimen.text_normal)
        setHorizontalPadding(dip(20))
        setBottomPadding(dip(10))
        gravity = Gravity.START or Gravity.BOTTOM
    }
}
