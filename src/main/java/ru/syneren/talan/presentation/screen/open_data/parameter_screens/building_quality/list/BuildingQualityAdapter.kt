/*
 * Feeds a sticky-header SectioningAdapter with building quality parameters grouped two levels
 * deep: one collapsible section per city, and inside it one block per parameter, made of a header
 * row followed by one row per house. setData builds and sorts the Section and Subsection tree,
 * then puts an empty section in front whose header shows the title text. Every position callback
 * maps the library's flat itemIndex within a section back to a block and an item through Section's
 * walking helpers. Row types come from the block's parameterType and from whether the row is the
 * block header. Header clicks toggle Section.isVisible, refresh the whole adapter and pass a
 * scroll target to scrollToPosition.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.list

import android.view.View
import android.view.ViewGroup

import kotlin.math.roundToInt

import org.zakariya.stickyheaders.SectioningAdapter

import ru.syneren.talan.entity.open_data.BuildingQualityParameter
import ru.syneren.talan.entity.open_data.BuildingQualityType
import ru.syneren.talan.presentation.common.extensions.hasZeroAfterPoint
import ru.syneren.talan.presentation.common.extensions.toPercentString
import ru.syneren.talan.view.open_data.DescriptionHeaderView
import ru.syneren.talan.view.open_data.ExpandableHeaderView
import ru.syneren.talan.view.open_data.FooterView

/**
 * onQuestionClick is only called from question buttons on non-period block headers, and
 * scrollToPosition only after a section expands.
 */
class BuildingQualityAdapter(
    private val onQuestionClick: (parameterName: String, description: String) -> Unit,
    private val scrollToPosition: (pos: Int) -> Unit
) : SectioningAdapter() {

    /**
     * Values 0 to 3 are row types returned by getSectionItemUserType, and 4 and 5 are header types
     * returned by getSectionHeaderUserType.
     */
    companion object {
        const val SUBSECTION_PERIOD_ITEM = 0
        const val SUBSECTION_PARAMETER_ITEM = 1
        const val SUBSECTION_HEADER = 2
        const val SUBSECTION_HEADER_WITH_HIDEN_QUESTION_BUTTON = 3

        const val DESCRIPTION_HEADER_TYPE = 4
        const val SECTION_HEADER_TYPE = 5
    }

    /**
     * Read when the description header binds, so binding before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String

    /**
     * After setData, index 0 holds the empty title section and the later indexes hold one section
     * per city.
     */
    internal val sections: MutableList<Section> = mutableListOf()

    /**
     * Each item joins the section whose cityName matches and the subsection whose title equals its
     * parameterName. The first item seen for a parameter fixes that block's sortPosition and
     * description.
     */
    fun setData(title: String, items: List<BuildingQualityParameter>) {
        this.title = title
        items.forEach { item ->
            sections.find { it.cityName == item.cityName }.let { city ->
                if (city == null) {
                    // A new city starts with a single block seeded by this item, so every city
                    // section has at least one subsection.
                    sections.add(Section(item.cityName, mutableListOf(
                        Subsection(item.parameterName, mutableListOf(item), item.sortPosition, item.description)
                    )))
                } else
                    city.subsections.find { it.title == item.parameterName }.let {
                        if (it == null)
                            city.subsections.add(
                                Subsection(item.parameterName, mutableListOf(item), item.sortPosition, item.description)
                            )
                        else
                            it.items.add(item)
                    }
            }
        }
        // Cities are sorted by plain String order before the placeholder is inserted, so the title
        // section stays at index 0.
        if (sections.size > 1) sections.sortBy { it.cityName }
        // This placeholder has no subsections, so it has zero rows and only the description
        // header.
        sections.add(0, Section("", mutableListOf()))
        sections.forEach { section ->
            if (section.subsections.size > 1)
                // Blocks are ordered by sortPosition, and houses inside a block by houseName.
                section.subsections.sortBy {
                    it.sortPosition
                }
            section.subsections.forEach {
                if (it.items.size > 1)
                    it.items.sortBy { item -> item.houseName }
            }
        }
        notifyAllSectionsDataSetChanged()
    }

    /**
     * This returns the item count of the subsection holding the row at itemIndex, 0 when there is
     * none.
     */
    fun getNumberOfItemInSubsection(sectionIndex: Int, itemIndex: Int): Int {
        // For the leading empty section, getSubsectionIndex returns 0 and getOrNull yields null.
        val section = sections[sectionIndex]
        return section.subsections.getOrNull(section.getSubsectionIndex(itemIndex))?.items?.size ?: 0
    }

    /**
     * Returns -1 on a block's header row and a 0-based item index otherwise.
     */
    fun getItemInSubsectionIndex(sectionIndex: Int, itemIndex: Int) : Int {
        return sections[sectionIndex].getItemInSubsectionIndex(itemIndex)
    }

    override fun getNumberOfSections(): Int = sections.size

    /**
     * Each subsection takes one header row plus its own items. For example, 3 subsections of 4
     * items give 5 * 3 = 15 rows. Collapsed sections
     * give 0.
     */
    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val section = sections[sectionIndex]
        return if (section.isVisible) {
            section.numberOfItemsInAllSubsectionIncludeHeaders
        } else
            0
    }

    /**
     * Section 0 always shows the description header, and city sections show one only if they were
     * built with subsections.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean = sectionIndex == 0 || sections[sectionIndex].isNotEmpty

    /**
     * Every section gets a footer except the last one, including the title section.
     */
    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean = sectionIndex != sections.lastIndex

    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int {
        val section = sections[sectionIndex]
        val itemInSubsectionIndex = section.getItemInSubsectionIncludingHeaderIndex(itemIndex)

        // On a header row, getSubsectionItem falls back to the block's first item, so the header
        // and its rows share that item's parameterType.
        return if (section.getSubsectionItem(itemIndex).parameterType == BuildingQualityType.period)
            if (itemInSubsectionIndex == 0)
                SUBSECTION_HEADER_WITH_HIDEN_QUESTION_BUTTON
            else
                SUBSECTION_PERIOD_ITEM
        else
            if (itemInSubsectionIndex == 0)
                SUBSECTION_HEADER
            else
                SUBSECTION_PARAMETER_ITEM

    }

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemType: Int) {
        val section = sections[sectionIndex]
        val subsectionItem = section.getSubsectionItem(itemIndex)
        when (itemType) {
            SUBSECTION_PERIOD_ITEM -> if (viewHolder is SubsectionItemViewHolder) {
                viewHolder.view.setData(
                    subsectionItem.houseName,
                    subsectionItem.period ?: "\u2015"
                )
            }
            SUBSECTION_PARAMETER_ITEM -> if (viewHolder is SubsectionItemViewHolder) {
                val value = when (subsectionItem.parameterType) {
                    // Only contentment and loyalty_index give a value; any other type falls
                    // through to the placeholder.
                    BuildingQualityType.contentment -> subsectionItem.point?.toString()
                    BuildingQualityType.loyalty_index -> {
                        subsectionItem.percent?.toFloat()?.toPercentString()
                        subsectionItem.percent?.toFloat()?.let {
                            // When hasZeroAfterPoint holds, the value is rounded to an Int before
                            // formatting, and otherwise it keeps its fraction.
                            if (it.hasZeroAfterPoint())
                                it.roundToInt().toPercentString()
                            else
                                it.toPercentString()
                        }
                    }
                    else -> null
                }

                viewHolder.view.setData(
                    subsectionItem.houseName, value ?: "\u2015"
                )
            }
            SUBSECTION_HEADER -> if (viewHolder is SubsectionHeaderViewHolder) {
                viewHolder.view.apply {
                    setTitle(subsectionItem.parameterName)
                    questionButton.setOnClickListener {
                        // The block's first item supplies the description, and the non-null
                        // assertion throws when the click fires on a null description.
                        onQuestionClick(subsectionItem.parameterName, subsectionItem.description!!)
                    }
                }
            }
            // Period blocks get the same header view with the question icon hidden and no click
            // listener attached.
            SUBSECTION_HEADER_WITH_HIDEN_QUESTION_BUTTON -> if (viewHolder is SubsectionHeaderViewHolder)
                viewHolder.view.apply {
                    setTitle(subsectionItem.parameterName)
                    hideQuestionIcon()
                }
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, sectionIndex: Int, headerType: Int) {
        when (headerType) {
            DESCRIPTION_HEADER_TYPE -> if (viewHolder is DescriptionHeaderViewHolder) {
                viewHolder.view.setText(title)
            }
            SECTION_HEADER_TYPE -> if (viewHolder is SectionHeaderViewHolder) {
                val section = sections[sectionIndex]
                viewHolder.view.apply {
                    setData(section.cityName)
                    // The arrow shows the current state when bound, because the holder may be
                    // rebound after a toggle.
                    if (section.isVisible)
                        arrowUp()
                    else
                        arrowDown()
                    setOnClickListener {
                        section.isVisible = !section.isVisible
                        // Row counts depend on isVisible, so the whole adapter is refreshed before
                        // the scroll target is computed.
                        notifyAllSectionsDataSetChanged()
                        if (section.isVisible) {
                            arrowUp()
                            if (section.isVisible)
                                // This targets the row just after the first block. For example, a
                                // header at position 10 with 3 items in the first block gives 10 +
                                // 3 + 1 + 1 = 15: rows 11 to 14 are that block's header and items.
                                // Only city headers reach this code, and each city has at least
                                // one block, so first() has a block to return.
                                scrollToPosition(
                                    getAdapterPositionForSectionHeader(sectionIndex)
                                            + section.subsections.first().items.size + 1 + 1
                                )
                        }
                        else arrowDown()
                    }
                }
            }
        }
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup?, footerUserType: Int): FooterViewHolder {
        // All footers share one FooterView type. The parent must be non-null, because its context
        // builds the view.
        return FooterViewHolder(FooterView(parent!!.context))
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerType: Int): HeaderViewHolder {
        // Any header type other than the description type gets an expandable city header.
        return if (headerType == DESCRIPTION_HEADER_TYPE)
            DescriptionHeaderViewHolder(DescriptionHeaderView(parent!!.context))
        else
            SectionHeaderViewHolder(ExpandableHeaderView(parent!!.context))
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemType: Int): ItemViewHolder? {
        return when (itemType) {
            // Period and parameter rows share one item view, and the two header variants share
            // another view.
            SUBSECTION_PERIOD_ITEM, SUBSECTION_PARAMETER_ITEM -> SubsectionItemViewHolder(BuildingQualityItemView(parent!!.context))
            SUBSECTION_HEADER, SUBSECTION_HEADER_WITH_HIDEN_QUESTION_BUTTON -> SubsectionHeaderViewHolder(
                BuildingQualityParameterNameHeaderView(
                    parent!!.context
                )
            )
            else -> null
        }
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup?): GhostHeaderViewHolder {
        // A bare View with match-parent width and wrap-content height.
        val view = View(parent!!.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(
            view
        )
    }

    override fun getSectionHeaderUserType(sectionIndex: Int): Int {
        // Index 0 is the placeholder section inserted by setData.
        return if (sectionIndex == 0)
            DESCRIPTION_HEADER_TYPE
        else
            SECTION_HEADER_TYPE
    }

    internal data class Section(
        val cityName: String,
        val subsections: MutableList<Subsection>,
        var isVisible: Boolean = false
    ) {
        /**
         * Computed once at construction, so adding subsections later does not update it. It is
         * false only for the placeholder section.
         */
        val isNotEmpty: Boolean = subsections.isNotEmpty()

        /**
         * Both of these counts cover only the last subsection, not the whole section.
         */
        val numberOfItemsInSubsectionIncludingHeader: Int
            get() = if (isNotEmpty) subsections.last().items.size + 1 else 0

        val numberOfItemsInSubsection: Int
            get() = if (isNotEmpty) subsections.last().items.size else 0

        /**
         * Each block adds its item count plus one for its header row.
         */
        val numberOfItemsInAllSubsectionIncludeHeaders: Int
            get() = subsections.fold(0) { acc, subsection -> acc + subsection.items.size + 1 }

        /**
         * An index past all subsections maps to subsection 0. With a stride of 5,
         * itemIndex 7 maps to subsection 1.
         */
        fun getSubsectionIndex(itemIndex: Int): Int {
            var rest = itemIndex
            subsections.forEachIndexed { index, subsection ->
                if (rest < subsection.items.size + 1) return index
                rest -= subsection.items.size + 1
            }
            return 0
        }

        /**
         * Gives the offset inside the block, where 0 is the header row. With blocks of 2 and 3
         * items, itemIndex 4 skips the first 3-row block and returns 1, the second block's first
         * item. An index past every block returns 0.
         */
        fun getItemInSubsectionIncludingHeaderIndex(itemIndex: Int): Int {
            var rest = itemIndex
            subsections.forEach { subsection ->
                if (rest < subsection.items.size + 1) return rest
                rest -= subsection.items.size + 1
            }
            return 0
        }

        fun getItemInSubsectionIndex(itemIndex: Int): Int {
            return getItemInSubsectionIncludingHeaderIndex(itemIndex) -1
        }

        /**
         * Throws IndexOutOfBoundsException on a section with no subsections.
         */
        fun getSubsection(itemIndex: Int): Subsection = subsections[getSubsectionIndex(itemIndex)]

        /**
         * On an item row, offset r returns items[r - 1]. On the header row, r = 0 makes items[-1]
         * throw, and the catch returns items[0] instead.
         */
        fun getSubsectionItem(itemIndex: Int): BuildingQualityParameter {
            val subsection = getSubsection(itemIndex)
            return try {
                subsection.items[getItemInSubsectionIncludingHeaderIndex(itemIndex) - 1]
            } catch (e: Exception) {
                subsection.items[getItemInSubsectionIncludingHeaderIndex(itemIndex)]
            }
        }
    }

    /**
     * The title holds the parameterName used for grouping. setData appends to items and later
     * sorts them by houseName.
     */
    internal data class Subsection(
        val title: String,
        val items: MutableList<BuildingQualityParameter>,
        val sortPosition: Int,
        val description: String? = null
    )

    /**
     * A single holder class serves both period and parameter rows, and onBindItemViewHolder picks
     * the content by itemType.
     */
    inner class SubsectionItemViewHolder(
        val view: BuildingQualityItemView
    ) : ItemViewHolder(view)

    inner class SubsectionHeaderViewHolder(
        val view: BuildingQualityParameterNameHeaderView
    ) : ItemViewHolder(view)

    /**
     * Holds the expandable city header, whose click listener is replaced on each bind.
     */
    inner class SectionHeaderViewHolder(
        val view: ExpandableHeaderView
    ) : HeaderViewHolder(view)

    inner class DescriptionHeaderViewHolder(
        val view: DescriptionHeaderView
    ) : HeaderViewHolder(view)

    inner class FooterViewHolder(
        val view: FooterView
    ) : SectioningAdapter.FooterViewHolder(view)
}
