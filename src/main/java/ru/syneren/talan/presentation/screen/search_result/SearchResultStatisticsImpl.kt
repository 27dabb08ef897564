/*
 * Sends search-result analytics events through Statistic extension functions: offer selection,
 * sort-mode selection with its name, and the promotions-only click with the city name.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logClickOnlyWithPromotion
import ru.syneren.talan.extensions.logSearchResultSelectOffer
import ru.syneren.talan.extensions.logSearchResultSelectSortMode

class SearchResultStatisticsImpl : SearchResultStatistics {

    override fun logFilterClick(cityName: String) {
    }

    override fun logClickApartmentFromList() {
        Statistic.logSearchResultSelectOffer()
    }

    override fun logSelectSort(sortName: String) {
        Statistic.logSearchResultSelectSortMode(sortName)
    }

    override fun logAddToFavorites(offerGroupName: String) {
    }

    override fun logRemoveFromFavorites(offerGroupName: String) {
    }

    override fun logAddToFavoritesFromSearch(offerGroupName: String) {
    }

    /**
     * The city name is passed unchanged as the event's parameter.
     */
    override fun logClickOnlyWithPromotion(cityName: String) {
        Statistic.logClickOnlyWithPromotion(cityName)
    }

}
