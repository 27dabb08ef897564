/*
 * Analytics events from the search results: promotion-only and filter clicks by city, list taps,
 * sort choice, and favorite changes by offer group name.
 */
package ru.syneren.talan.presentation.screen.search_result

interface SearchResultStatistics {

    fun logClickOnlyWithPromotion(cityName: String)

    fun logFilterClick(cityName: String)

    fun logClickApartmentFromList()

    fun logSelectSort(sortName: String)

    fun logAddToFavoritesFromSearch(offerGroupName: String)

    fun logAddToFavorites(offerGroupName: String)

    fun logRemoveFromFavorites(offerGroupName: String)
}
