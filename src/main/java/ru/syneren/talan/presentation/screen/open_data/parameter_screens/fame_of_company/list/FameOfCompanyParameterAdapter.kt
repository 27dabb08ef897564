/*
 * Groups FameOfCompanyParameter items into collapsible sections by cityName for a sticky-header
 * list. setData rebuilds the sections, sorts them and puts an empty placeholder section at index
 * 0, whose header shows the title. Every other section gets an expandable header, and its items
 * are counted only while its isVisible flag is set. Clicking such a header flips the flag,
 * refreshes all sections and passes a target position to scrollToPosition. setData must run before
 * any header is bound, because title is lateinit, and scrollToPosition must be assigned before the
 * first click.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.list

import android.view.View
import android.view.ViewGroup
import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.anko.matchParent
import ru.syneren.anko.wrapContent
import ru.syneren.talan.entity.open_data.FameOfCompanyParameter
import ru.syneren.talan.view.open_data.DescriptionHeaderView
import ru.syneren.talan.view.open_data.ExpandableHeaderView
import ru.syneren.talan.view.open_data.FooterView

class FameOfCompanyParameterAdapter : SectioningAdapter() {
    companion object {
        /**
         * Type 0 is used only for the header of section 0; every other section's header uses type
         * 1.
         */
        const val DESCRIPTION_HEADER_TYPE = 0
        const val YEAR_HEADER_TYPE = 1
    }

    /**
     * This callback is assigned by the owner; a header click that needs it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var scrollToPosition: (pos: Int) -> Unit

    private lateinit var title: String
    private val sections = mutableListOf<Section>()

    /**
     * isVisible defaults to false, and setData creates new Section objects, so every section
     * starts collapsed after each call.
     */
    private data class Section(
            val cityName: String,
            val itemsList: MutableList<FameOfCompanyParameter>,
            var isVisible: Boolean = false
    )

    inner class DescriptionHeaderViewHolder(val view: DescriptionHeaderView) : SectioningAdapter.HeaderViewHolder(view)
    inner class HeaderViewHolder(val view: ExpandableHeaderView) : SectioningAdapter.HeaderViewHolder(view)

    inner class ItemViewHolder(val view: FameOfCompanyItemView) : SectioningAdapter.ItemViewHolder(view)

    inner class FooterViewHolder(val view: FooterView) : SectioningAdapter.FooterViewHolder(view)

    fun setData(title: String, items: List<FameOfCompanyParameter>) {
        this.title = title
        sections.clear()
        // Each item joins the first section with an equal cityName, or else starts a new one;
        // items keep their input order until they are sorted below.
        items.forEach { fameOfCompanyParameter ->
            sections.firstOrNull { it.cityName == fameOfCompanyParameter.cityName }
                    .let { fameOfCompanySection ->
                        when (fameOfCompanySection) {
                            null -> sections.add(Section(fameOfCompanyParameter.cityName, mutableListOf(fameOfCompanyParameter)))
                            else -> fameOfCompanySection.itemsList.add(fameOfCompanyParameter)
                        }
                    }
        }
        // Sorting happens before the placeholder is inserted, so the placeholder stays first:
        // cities Omsk and Kazan give ["", Kazan, Omsk].
        if (sections.size > 1) sections.sortBy { it.cityName }
        sections.add(0, Section("", mutableListOf()))
        // Items in each section are ordered by sortPosition; the empty placeholder is skipped by
        // the size check.
        sections.forEach { if (it.itemsList.size > 1) it.itemsList.sortBy { it.sortPosition } }
        notifyAllSectionsDataSetChanged()
    }

    override fun getNumberOfSections() = sections.size

    /**
     * Collapsing works only through this count: a hidden section reports zero items but keeps its
     * header.
     */
    override fun getNumberOfItemsInSection(sectionIndex: Int) =
            if (sections[sectionIndex].isVisible) sections[sectionIndex].itemsList.size else 0

    /**
     * Every section except the last has a footer; with empty input, only the placeholder exists
     * and it has none.
     */
    override fun doesSectionHaveFooter(sectionIndex: Int) = sectionIndex != sections.lastIndex

    /**
     * The placeholder always has a header, and any other section was created holding one item, so
     * it is never empty.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int) =
            sectionIndex == 0 || sections[sectionIndex].itemsList.isNotEmpty()

    override fun getSectionHeaderUserType(sectionIndex: Int) =
            if (sectionIndex == 0) DESCRIPTION_HEADER_TYPE else YEAR_HEADER_TYPE

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int) =
            ItemViewHolder(FameOfCompanyItemView(parent!!.context))

    override fun onCreateFooterViewHolder(parent: ViewGroup?, footerUserType: Int) =
            FooterViewHolder(FooterView(parent!!.context))

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder =
            if (headerUserType == DESCRIPTION_HEADER_TYPE) DescriptionHeaderViewHolder(DescriptionHeaderView(parent!!.context))
            else HeaderViewHolder(ExpandableHeaderView(parent!!.context))

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup?): SectioningAdapter.GhostHeaderViewHolder {
        val view = View(parent!!.context)
        view.layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        return GhostHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        when (headerUserType) {
            DESCRIPTION_HEADER_TYPE -> {
                if (viewHolder !is DescriptionHeaderViewHolder) return
                viewHolder.view.setText(title)
            }
            YEAR_HEADER_TYPE -> {
                if (viewHolder !is HeaderViewHolder) return
                // The Section is captured by reference, so the listener below changes the same
                // object that later binds read.
                val section = sections[sectionIndex]
                viewHolder.view.setData(section.cityName)
                if (section.isVisible) viewHolder.view.arrowUp()
                else viewHolder.view.arrowDown()

                // Toggles the section and scrolls so that the expanded items become visible
                viewHolder.view.setOnClickListener {
                    // Each bind replaces the previous listener; the refresh runs before the scroll
                    // so that header positions include the newly shown items.
                    section.isVisible = !section.isVisible
                    notifyAllSectionsDataSetChanged()
                    if (section.isVisible) {
                        viewHolder.view.arrowUp()
                        if (sectionIndex == sections.lastIndex) {
                            // The last section has no next header, so the target comes from its
                            // own header: a header at 10 with 3 items gives position 14.
                            scrollToPosition(getAdapterPositionForSectionHeader(sectionIndex) + sections[sectionIndex].itemsList.size + 1)
                        } else {
                            // Otherwise the next section's header is the target; it sits just
                            // after this section's items and footer.
                            scrollToPosition(getAdapterPositionForSectionHeader(sectionIndex + 1))
                        }
                    }
                    else {
                        viewHolder.view.arrowDown()
                    }
                }
            }
        }
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        if (viewHolder !is ItemViewHolder) return
        // itemIndex counts only items of a visible section, because collapsed sections report zero
        // items.
        val item = sections[sectionIndex].itemsList[itemIndex]
        viewHolder.view.setData(item)
    }
}
