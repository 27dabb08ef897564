/*
 * Immutable summary of a search: min and max bounds for price, area and floor, value lists for
 * blocks, sections, rooms and dates, the result count and tags, plus award and promotion flags
 * that default to false.
 */
package ru.syneren.talan.interactor.search

import ru.syneren.talan.interactor.filterstructure.Tag

data class SearchAggregation(
    val priceMin: Float,
    val priceMax: Float,
    val areaMin: Int,
    val areaMax: Int,
    val floorMin: Int,
    val floorMax: Int,
    val blocks: List<String>,
    val sections: List<String>,
    val rooms: List<String>,
    val termsDelivery: List<String>,
    val dateAcceptance: List<String>,

    val searchResultCount: Int,
    val tags: List<Tag>,
    val onlyWithAward: Boolean = false,
    val onlyWithPromotion: Boolean = false,
)
