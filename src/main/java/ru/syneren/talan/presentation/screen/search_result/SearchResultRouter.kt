/*
 * Navigation targets reachable from the search results: offer card, filters, a promotion, manager
 * contact (city may be null), promoted results built from a FilterBuilder, favorites, and back.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

interface SearchResultRouter {

    fun toOfferCard(offerWithGroup: OfferWithOfferGroup)

    fun toFilters(filterStructure: FilterStructure)

    fun toPromotion(promotionModel: PromotionModel)

    fun toContactManager(cityModel: CityModel?)

    fun toSearchResultsPromotion(filterBuilder: FilterBuilder)

    fun back()

    fun toFavorites()
}
