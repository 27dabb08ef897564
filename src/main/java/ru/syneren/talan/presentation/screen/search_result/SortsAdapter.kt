/*
 * Supplies the sort-option rows for a drop-down: two price orders, plus a discount order while
 * discountEnabled is true. Labels are read from string resources once at construction, and getItem
 * maps positions to them. Both getView and getDropDownView build a new TextView through
 * getItemView, differing only in width.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.talan.R

class SortsAdapter(
        resources: Resources
) : BaseAdapter() {

    private val priceAsc = resources.getString(R.string.search_sort_price_asc)
    private val priceDesc = resources.getString(R.string.search_sort_price_desc)
    private val discount = resources.getString(R.string.search_sort_discount)

    /**
     * Setting this notifies observers, so attached views re-query getCount and getItem and gain or
     * lose the discount row.
     */
    var discountEnabled = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The collapsed view wraps its content width, and null is returned when there is no parent to
     * take a context from.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = parent?.context?.let {
        getItemView(it, WRAP_CONTENT, getItem(position))
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?) = parent?.context?.let {
        getItemView(it, MATCH_PARENT, getItem(position))
    }

    /**
     * Position 0 is price ascending and 1 is price descending; 2 is discount only when enabled,
     * and any other position yields an empty label.
     */
    override fun getItem(position: Int) =
            if (discountEnabled)
                when (position) {
                    0 -> priceAsc
                    1 -> priceDesc
                    2 -> discount
                    else -> ""
                }
            else
                when (position) {
                    0 -> priceAsc
                    1 -> priceDesc
                    else -> ""
                }

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = if (discountEnabled) 3 else 2

    override fun isEnabled(position: Int) =
            if (discountEnabled)
                true
            else
                position != 2

    /**
     * Builds a 50dp-high row with 16dp left padding and 17sp black text centred vertically; the
     * width is the caller's WRAP_CONTENT or MATCH_PARENT.
     */
    private fun getItemView(context: Context, width: Int, data: String): TextView {
        val view = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(context, 0), TextView::class.java).apply {
            layoutParams = AbsListView.LayoutParams(width, dip(50))
            leftPadding = dip(16)
            textSize = 17f
            textColor = ContextCompat.getColor(this.context, R.color.text_black)
            text = data
            gravity = Gravity.CENTER_VERTICAL
        }
        AnkoInternals.addView(context, view)
        return view
    }
}
