/*
 * Data event with one catalog item and a screen name that may be null.
 */
package ru.syneren.sl.statistics.event

import ru.syneren.sl.statistics.model.StatisticCatalogItem

data class RemoveCatalogItemFromFavoritesEvent(
    val screenName: String?,
    val item: StatisticCatalogItem
) : StatisticEvent
