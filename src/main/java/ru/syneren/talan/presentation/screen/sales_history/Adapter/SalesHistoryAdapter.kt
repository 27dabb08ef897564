/*
 * Groups reserve records into one section per calendar day for a sticky-header list, then supplies
 * the header and row views for those sections. setData rebuilds the section list and orders it
 * newest day first, and the sectioning callbacks read that list by index. Headers show the
 * section's day. Item rows pass card taps and check-icon taps to the two constructor callbacks.
 * setData issues no change notification itself.
 */
package ru.syneren.talan.presentation.screen.sales_history.Adapter

import android.view.View
import android.view.ViewGroup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.zakariya.stickyheaders.SectioningAdapter

import ru.syneren.anko.backgroundResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.extensions.date

class SalesHistoryAdapter(
    private val onCardClick: (ReserveModel) -> Unit,
    private val onCheckPress: (ReserveModel) -> Unit
) : SectioningAdapter() {

    private val dateFormat = "dd MMMM yyyy"

    private class Section(val date: Long, val items: MutableList<ReserveModel>)

    private val sections: MutableList<Section> = mutableListOf()

    fun setData(reserveList: List<ReserveModel>) {
        sections.clear()
        reserveList.forEach { reserveModel ->
            val date = if (reserveModel.order.reserve_date == 0L) {
                reserveModel.order.updatedAt
            } else {
                reserveModel.order.reserve_date
            } * 1000
            // Parsing text in the "dd MMMM yyyy" pattern gives midnight of that day, so every
            // record from the same day gets the same key. If the text is null or parsing throws,
            // the raw millisecond time is used, which gives the record its own section unless
            // another record has exactly that time.
            val formatMilliSec = try {
                date.date(dateFormat)?.let { SimpleDateFormat(dateFormat, Locale.getDefault()).parse(it)?.time } ?: Date(date).time
            } catch (e: Exception) {
                Date(date).time
            }
            // This is a linear lookup by day key. A matching section gets the record appended, so
            // records within a day keep their input order.
            val section = sections.firstOrNull { section -> section.date == formatMilliSec }
            if (section == null) {
                sections.add(Section(formatMilliSec, mutableListOf(reserveModel)))
            } else {
                section.items.add(reserveModel)
            }
        }
        /**
         * The sort puts the newest day first. A list with one section or none is already in order.
         */
        if (sections.size > 1) {
            sections.sortByDescending { it.date }
        }
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].items.size
    }

    /**
     * Every section built by setData holds at least one record, so each section currently gets a
     * header.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return sections[sectionIndex].items.isNotEmpty()
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setBackgroundResource(R.color.text_red)
        return GhostHeaderViewHolder(view)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): HeaderSalesViewHolder {
        return HeaderSalesViewHolder(
            HeaderSalesHistoryView(parent.context)
        )
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemSalesViewHolder {
        return ItemSalesViewHolder(
            SalesHistoryItemView(parent.context)
        )
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        val headerHolder = (holder as? HeaderSalesViewHolder)
        headerHolder?.view?.let {
            // The header shows the section's midnight key, formatted back with the same day
            // pattern.
            it.text = sections[sectionIndex].date.date(dateFormat)
        }
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val item = sections[sectionIndex].items[itemIndex]
        (holder as? ItemSalesViewHolder)
            ?.view
            ?.let {itemView ->
                itemView.setData(item.offer, item.order)
                // Both listeners are replaced on every bind, so a recycled row always reports the
                // item it currently shows.
                holder.itemView.setOnClickListener { onCardClick.invoke(item) }
                itemView.checkIconView.setOnClickListener { onCheckPress.invoke(item) }
            }
    }

    class HeaderSalesViewHolder(val view: HeaderSalesHistoryView) : HeaderViewHolder(view)

    class ItemSalesViewHolder(val view: SalesHistoryItemView) : ItemViewHolder(view)

}
