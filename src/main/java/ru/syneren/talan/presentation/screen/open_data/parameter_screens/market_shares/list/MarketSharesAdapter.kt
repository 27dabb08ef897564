/*
 * Groups market share parameters into year sections and feeds them to a sticky-header sectioning
 * list, with a description section always at index 0. setData rebuilds the sections list, which
 * every count, header, footer and bind callback then reads by section index. Year sections start
 * collapsed, so they report no items until their header is clicked. A click flips the section's
 * visibility, refreshes all sections and scrolls through the scrollToPosition callback, which must
 * be assigned before that first click.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.list

import android.view.View
import android.view.ViewGroup
import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.talan.entity.open_data.MarketShareParameter
import ru.syneren.talan.view.open_data.DescriptionHeaderView
import ru.syneren.talan.view.open_data.ExpandableHeaderView
import ru.syneren.talan.view.open_data.FooterView

class MarketSharesAdapter : SectioningAdapter() {

    companion object {
        /**
         * Section 0 always uses the description header type; every other section uses the year
         * header type.
         */
        const val DESCRIPTION_HEADER_TYPE = 0
        const val YEAR_HEADER_TYPE = 1
    }

    /**
     * Index 0 holds the description placeholder after setData; the year sections follow, newest
     * year first.
     */
    val sections: MutableList<Section> = mutableListOf()
    private lateinit var title: String
    lateinit var scrollToPosition: (Int) -> Unit

    fun setData(title: String, marketSharesList: List<MarketShareParameter>) {
        this.title = title

        sections.clear()
        marketSharesList.forEach {
            // This is a linear search, so items of the same year join one section whatever their
            // order in the input.
            val section = sections.find { section -> section.year == it.year }
            if (section == null) {
                // lastIndex + 1 equals the current size, so the new section is appended.
                sections.add(sections.lastIndex + 1, Section(it.year, mutableListOf(it)))
            } else {
                section.itemsList.add(it)
            }
        }
        if (sections.size > 1)
            sections.sortByDescending { it.year }

        // This is inserted after the sort so the empty year-0 placeholder stays first and is never
        // ordered among the real years.
        sections.add(0, Section(0, mutableListOf()))

        sections.forEach {
            if (it.itemsList.size > 1) {
                // Cities are ordered alphabetically within each year, and the empty placeholder is
                // skipped by the size check.
                it.itemsList.sortBy { item -> item.cityName }
            }
        }

        notifyAllSectionsDataSetChanged()

    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        // Collapsed sections report zero items, so only their header and footer remain in the
        // list.
        return if (sections[sectionIndex].isVisible) sections[sectionIndex].itemsList.size else 0
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup?): GhostHeaderViewHolder {
        val view = View(parent!!.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(view)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        return when (headerUserType) {
            DESCRIPTION_HEADER_TYPE -> DescriptionHeaderViewHolder(DescriptionHeaderView(parent!!.context))

            else -> HeaderViewHolder(ExpandableHeaderView(parent!!.context))
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder {
        return ItemViewHolder(MarketSharesItemView(parent!!.context))
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup?, footerUserType: Int): FooterViewHolder {
        return FooterViewHolder(FooterView(parent!!.context))
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // Year sections built by setData always hold at least one item, so each has a header.
        return sectionIndex == 0 || sections[sectionIndex].itemsList.isNotEmpty()
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        // With a description and two years (size 3), sections 0 and 1 get footers and section 2
        // does not.
        return sectionIndex != sections.lastIndex
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        when (headerUserType) {
            DESCRIPTION_HEADER_TYPE -> {
                // A holder of any other class leaves the header unbound.
                val holder = viewHolder as? DescriptionHeaderViewHolder ?: return
                holder.view.setText(title)
            }

            YEAR_HEADER_TYPE -> {
                val holder = viewHolder as? HeaderViewHolder ?: return
                val section = sections[sectionIndex]
                val year = section.year

                val headerView = holder.view
                headerView.setData(year.toString())

                if (section.isVisible)
                    headerView.arrowUp()
                else
                    headerView.arrowDown()

                // The listener captures this bind's section and index, and rebinding after the
                // notify below replaces it.
                headerView.setOnClickListener {
                    section.isVisible = !section.isVisible
                    notifyAllSectionsDataSetChanged()

                    if (section.isVisible) {
                        headerView.arrowUp()
                        if (sectionIndex == sections.lastIndex)
                            // For the last section, with its header at position 10 and 3 items,
                            // this scrolls to 10 + 3 + 1 = 14, one past the last item.
                            scrollToPosition(getAdapterPositionForSectionHeader(sectionIndex) + sections[sectionIndex].itemsList.size + 1)
                        else
                            scrollToPosition(getAdapterPositionForSectionHeader(sectionIndex + 1))

                    } else {
                        headerView.arrowDown()
                    }
                }
            }
        }
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val holder = viewHolder as? ItemViewHolder ?: return

        // itemIndex is in range only while the section is visible, because a collapsed section
        // reports zero items.
        val item = sections[sectionIndex].itemsList[itemIndex]
        holder.view.setData(item)

    }

    override fun getSectionHeaderUserType(sectionIndex: Int): Int {
        return if (sectionIndex == 0)
            DESCRIPTION_HEADER_TYPE
        else
            YEAR_HEADER_TYPE
    }

    inner class DescriptionHeaderViewHolder(val view: DescriptionHeaderView) : SectioningAdapter.HeaderViewHolder(view)

    inner class HeaderViewHolder(val view: ExpandableHeaderView) : SectioningAdapter.HeaderViewHolder(view)

    inner class ItemViewHolder(val view: MarketSharesItemView) : SectioningAdapter.ItemViewHolder(view)

    inner class FooterViewHolder(val view: FooterView) : SectioningAdapter.FooterViewHolder(view)

    /**
     * isVisible is the only mutable state and survives only until the next setData, which builds
     * new sections.
     */
    data class Section(
        val year: Int,
        val itemsList: MutableList<MarketShareParameter>,
        var isVisible: Boolean = false
    )
}
