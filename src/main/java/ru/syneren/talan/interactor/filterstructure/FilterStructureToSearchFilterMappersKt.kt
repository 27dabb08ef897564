/*
 * Turns a FilterStructure into the SearchFilter tree used for a search query. The root filter
 * matches the field "groups" against realEstateModel.id in AND mode. Its subFilter list is built
 * in a fixed order: price, area and optional ids come first, then the parts for the concrete
 * subtype. The helpers imported from the filters package each append to the same mutable list.
 * That list is attached to the root only at the end.
 */
package ru.syneren.talan.interactor.filterstructure

import ru.syneren.sl.model.SearchFilter
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.areaFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.floorFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.optionalPropertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.priceFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.typeFilter

fun FilterStructure.toSearchFilter(
    awardIds: List<String> = emptyList(),
    saveState: Boolean = false
): SearchFilter {
    val filter = SearchFilter()
    filter.field = "groups"
    filter.value = realEstateModel.id
    filter.mode = SearchFilter.ModeEnum.AND
    val subFilters = mutableListOf<SearchFilter>()

    // defaultPrice marks an unset bound. Example: if priceFrom equals defaultPrice and saveState
    // is false, priceMin is sent. With saveState true, defaultPrice itself is kept, so the unset
    // state survives.
    subFilters.priceFilter(
        from = if (priceFrom == defaultPrice) {
            if (saveState) defaultPrice else priceMin
        } else {
            priceFrom
        },
        to = if (priceTo == defaultPrice) {
            if (saveState) defaultPrice else priceMax
        } else {
            priceTo
        }
    )
    // Area bounds fall back to areaMin and areaMax whenever they equal defaultArea. saveState is
    // not checked here.
    subFilters.areaFilter(
        from = if (areaFrom == defaultArea) {
            areaMin
        } else {
            areaFrom
        },
        to = if (areaTo == defaultArea) {
            areaMax
        } else {
            areaTo
        }
    )
    // An award ids filter is appended only when ids were given.
    if (awardIds.isNotEmpty()) {
        subFilters.idsFilter(awardIds)
    }

    when (this) {
        is NewApartmentsFilter -> {
            subFilters.statusFilter(status)
            // The keys of complexes are the full option list, and selectedComplexes is the user's
            // choice within it.
            subFilters.shopFilter(complexes.keys.toList(), selectedComplexes)
            subFilters.typeFilter(listOf(RealEstateType.NEW))
            subFilters.optionalPropertiesFilter("str_rooms", selectedRooms)
            if (selectionTags.isNotEmpty()) {
                // With saveState, the selected tags are written as a "tags" property filter.
                if (saveState) {
                    subFilters.propertiesFilter("tags", selectionTags)
                } else {
                    SearchFilter().mode(SearchFilter.ModeEnum.AND).apply {
                        subFilters.propertiesFilter("tags", {})
                    }.also {
                        subFilters += it
                    }
                }
            }
            // A promotion price filter is added only when hasPromotionPrice() is true.
            if (hasPromotionPrice()) {
                SearchFilter().mode(SearchFilter.ModeEnum.AND).apply {
                    subFilters.propertiesFilter("promotion_price", {})
                }.also {
                    subFilters += it
                }
            }
            // An apartment number filter is appended only when number is set.
            number?.let { apartmentNumber ->
                SearchFilter().mode(SearchFilter.ModeEnum.AND).apply {
                    subFilters.filterNumber(apartmentNumber)
                }.also {
                    subFilters += it
                }
            }
            // For new apartments, floor bounds are compared against defaultArea and replaced by
            // floorMin or floorMax when they match. The other types pass their floor bounds
            // unchanged.
            subFilters.floorFilter(
                from = if (floorFrom == defaultArea) {
                    floorMin
                } else {
                    floorFrom
                },
                to = if (floorTo == defaultArea) {
                    floorMax
                } else {
                    floorTo
                },
                withoutFirst = withoutFirstFloor,
                withoutLast = withoutLastFloor
            )
            // The block, section, delivery term and acceptance date selections each go under their
            // own property key.
            subFilters.optionalPropertiesFilter("block", selectedBlocks)
            subFilters.optionalPropertiesFilter("section", selectedSections)
            subFilters.optionalPropertiesFilter("termDelivery", selectedTermsDelivery)
            subFilters.optionalPropertiesFilter("date_acceptance", selectedDateAcceptance)
        }
        is SecondApartmentsFilter -> {
            subFilters.statusFilter(status)
            // Secondary housing uses districts, not complexes, as its shop options.
            subFilters.shopFilter(districts.keys.toList(), selectedDistricts)
            subFilters.typeFilter(listOf(RealEstateType.SECOND))
            subFilters.optionalPropertiesFilter("str_rooms", selectedRooms)
            subFilters.floorFilter(
                from = floorFrom,
                to = floorTo,
                withoutFirst = withoutFirstFloor,
                withoutLast = withoutLastFloor
            )
        }
        is CommercialFilters -> {
            subFilters.statusFilter(status)
            subFilters.shopFilter(complexes.keys.toList(), selectedComplexes)
            // Commercial filters never exclude the first or last floor.
            subFilters.floorFilter(
                from = floorFrom,
                to = floorTo,
                withoutFirst = false,
                withoutLast = false
            )
            subFilters.optionalPropertiesFilter("termDelivery", selectedTermsDelivery)
            subFilters.optionalPropertiesFilter("date_acceptance", selectedDateAcceptance)
        }
        is HouseFilters -> {
            subFilters.statusFilter(status)
            // Houses are narrowed by villages, and their statuses go under "house_status".
            subFilters.shopFilter(villages.keys.toList(), selectedVillages)
            subFilters.optionalPropertiesFilter("house_status", selectedStatuses)
        }
        else -> {}
    }
    // Pantry and garage filters fall to the empty else branch, so they carry only the price, area
    // and ids sub-filters.
    filter.subFilter = subFilters
    return filter
}

/**
 * Wraps the single number in a one-element list for the "apartmentNumber" property.
 */
private fun MutableList<SearchFilter>.filterNumber(number: Int) {
    propertiesFilter("apartmentNumber", listOf(number))
}
