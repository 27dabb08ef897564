/*
 * Turns a list of SearchOrder values into spinner rows with localized labels. getView draws the
 * closed control at wrap width with a down-arrow drawable, and getDropDownView draws each option
 * at full width without the arrow. Both go through getItemView, which reuses or builds a 50dp
 * TextView and then sets the label from getOrderText. Assigning a new list to items calls
 * notifyDataSetChanged, so the list must be replaced, not changed in place, to refresh.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textView
import ru.syneren.talan.R
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.presentation.common.extensions.setDrawable

class BuyerOrderAdapter(val context: Context) : BaseAdapter() {

    var items: List<SearchOrder> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = items.count()

    override fun getItem(position: Int): SearchOrder? = items[position]

    /**
     * Same lookup as getItem but typed non-null; an index outside items throws
     * IndexOutOfBoundsException.
     */
    fun getOrderInfoByIndex(position: Int): SearchOrder {
        return items[position]
    }

    override fun getItemId(position: Int): Long  = position.toLong()

    /**
     * When the parent is an AdapterView, the closed view shows the parent's selected position
     * rather than the position passed in, so the control always displays the chosen sort order.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(
            context = parent.context,
            convertView = convertView,
            width = WRAP_CONTENT,
            data = getOrderText(if (parent is AdapterView<*>) parent.selectedItemPosition else position),
            needArrow = true
        )
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        getItemView(
            context = parent.context,
            convertView = convertView,
            width = MATCH_PARENT,
            data = getOrderText(position)
        )

    /**
     * There is no else branch, so this when compiles only while it covers every SearchOrder value.
     */
    private fun getOrderText(position: Int): String {
        return when (items[position]) {
            SearchOrder.PRICE_ASC -> context.getString(R.string.buyer_search_result_sort_asc)
            SearchOrder.PRICE_DESC -> context.getString(R.string.buyer_search_result_sort_desc)
            SearchOrder.DISCOUNT -> context.getString(R.string.buyer_search_result_sort_discount)
        }
    }

    /**
     * A convertView is reused only if it is a TextView, and then only its text is replaced. It
     * keeps the width and arrow it was first built with, because the styling block runs only for
     * new views.
     */
    private fun getItemView(
        context: Context,
        convertView: View?,
        width: Int,
        data: String,
        needArrow: Boolean = false
    ) = (convertView as? TextView ?: context.textView {
        layoutParams = AbsListView.LayoutParams(width, dip(50))
        leftPadding = dip(16)
        gravity = Gravity.CENTER_VERTICAL
        textColor = ContextCompat.getColor(context, R.color.black)
        textSize = 17f
        ellipsize = TextUtils.TruncateAt.END
        if (needArrow) {
            setDrawable(right = R.drawable.ic_arrow_down_spinner)
            compoundDrawablePadding = dip(8)
        }
    }).also {
        it.text = data
    }
}
