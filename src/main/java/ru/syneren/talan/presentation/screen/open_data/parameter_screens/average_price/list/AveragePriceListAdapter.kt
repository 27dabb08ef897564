/*
 * Groups average-price records into titled sections for a sticky-header list, either by city or by
 * the year of their measurement time. setData rebuilds the section list from scratch, and the
 * count, header and bind overrides then read that list by section and item index. The current mode
 * decides both the grouping and whether item views respond to clicks, which pass the bound record
 * to onItemClick. Apply a mode before calling setData, since the mode setters do not regroup data
 * that is already loaded.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.list

import android.view.View
import android.view.ViewGroup
import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.extensions.dateOrNull

class AveragePriceListAdapter : SectioningAdapter() {

    inner class HeaderViewHolder(val view: HeaderView) : SectioningAdapter.HeaderViewHolder(view)
    inner class ItemViewHolder(val view: AveragePriceItemView) : SectioningAdapter.ItemViewHolder(view)

    /**
     * Read by setData when grouping and again on every bind, so both must see the same value.
     */
    private var mode: Mode = Mode.CITY_MODE

    private data class Category(
            val title: String,
            val averagePricesList: List<AveragePriceParameter>
    )

    /**
     * A no-op by default. It only fires in city mode.
     */
    var onItemClick: (AveragePriceParameter) -> Unit = {}

    /**
     * Holds the sections in display order. setData clears and refills it.
     */
    private val categories = ArrayList<Category>()

    fun setData(averagePricesList: List<AveragePriceParameter>) {
        categories.clear()
        // Each branch yields categories that are already sorted, so the list can be added as is.
        val newCategories = when (mode) {
            Mode.CITY_MODE -> {
                val groupedByCity = averagePricesList.groupBy { it.cityName }
                groupedByCity
                        .map { category ->
                            Category(category.key, category.value.sortedBy { it.residentialComplexName })
                        }
                        .sortedByDescending {
                            // groupBy only creates a group when a record falls into it, so first()
                            // has an element. That element is the group's first record after
                            // sorting by complex name.
                            it.averagePricesList.first().weight
                        }
            }
            Mode.RESIDENTIAL_COMPLEX_MODE -> {
                averagePricesList
                        .groupBy {
                            (it.measureTime * 1000).dateOrNull("yyyy")
                        }
                        .filter { it.key != null }
                        .map {
                            Category(it.key!!, it.value.sortedByDescending { it.measureTime })
                        }
                        .sortedByDescending {
                            // Titles are four-digit year strings, so sorting the text descending
                            // puts the latest year first.
                            it.title
                        }
            }
        }

        categories.addAll(newCategories)

        notifyAllSectionsDataSetChanged()
    }

    /**
     * Does not regroup data on its own. Call setData afterwards.
     */
    fun applyCityMode() {
        mode = Mode.CITY_MODE
    }

    fun applyResidentialComplexMode() {
        mode = Mode.RESIDENTIAL_COMPLEX_MODE
    }

    override fun getNumberOfSections(): Int {
        return categories.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return categories[sectionIndex].averagePricesList.size
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): HeaderViewHolder {
        val context = parent!!.context
        val view = HeaderView(context)
        return HeaderViewHolder(view)
    }

    /**
     * The ghost header is a plain full-width view whose height wraps its content.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup?): GhostHeaderViewHolder {
        val context = parent!!.context
        val view: View = View(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder {
        val context = parent!!.context
        val view = AveragePriceItemView(context)
        return ItemViewHolder(view)
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // A section that has no records gets no header.
        return categories[sectionIndex].averagePricesList.isNotEmpty()
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        // Holders of another type are ignored.
        if (viewHolder !is HeaderViewHolder) return
        val category = categories[sectionIndex]
        val title = category.title
        viewHolder.view.text = title
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        if (viewHolder !is ItemViewHolder) return

        val averagePrice = categories[sectionIndex].averagePricesList[itemIndex]

        viewHolder.view.apply {
            setData(averagePrice, mode)
            // Views are reused, so the else branch clears any listener left from an earlier
            // city-mode binding and makes the view non-clickable.
            if (mode == Mode.CITY_MODE) {
                setOnClickListener {
                    onItemClick(averagePrice)
                }
            } else {
                setOnClickListener(null)
                isClickable = false
            }
        }
    }
}
