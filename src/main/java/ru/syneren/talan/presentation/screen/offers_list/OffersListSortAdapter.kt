/*
 * Supplies sort option labels to an adapter view. Every call builds a new TextView that is 50dp
 * high, with 16dp left padding, 17 text size and vertical centering. The collapsed view wraps its
 * width, while drop-down rows match the parent's width. Both return null when no parent is given.
 */
package ru.syneren.talan.presentation.screen.offers_list

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding
import ru.syneren.anko.textColor
import ru.syneren.talan.R

class OffersListSortAdapter(private val sorts: Array<String>) : BaseAdapter() {

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItem(position: Int) = sorts[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): TextView? {
        return parent?.let {
            getItemView(it.context, AbsListView.LayoutParams.WRAP_CONTENT, getItem(position = position))
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): TextView? {
        return parent?.let {
            getItemView(it.context, AbsListView.LayoutParams.MATCH_PARENT, getItem(position = position))
        }
    }

    /**
     * Fixed at two, the number of SortType values. The sorts array must hold at least two labels,
     * or getItem throws.
     */
    override fun getCount() = 2

    /**
     * Creates the TextView through AnkoInternals with a wrapped context and styles it. It then
     * passes the view to AnkoInternals.addView with the original context before returning it.
     */
    private fun getItemView(context: Context, width: Int, data: String): TextView {
        val view = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(context, 0), TextView::class.java)
        view.apply {
            layoutParams = AbsListView.LayoutParams(
                width,
                view.context.dip(50)
            )
            leftPadding = view.context.dip(16)
            text = data
            textSize = 17f
            gravity = Gravity.CENTER_VERTICAL
            textColor = ContextCompat.getColor(view.context, R.color.text_black)
        }
        AnkoInternals.addView(context, view)
        return view
    }
}
