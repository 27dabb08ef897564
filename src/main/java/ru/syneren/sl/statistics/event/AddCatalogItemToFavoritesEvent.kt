/*
 * Data event holding one catalog item and a screen name that may be null.
 */
package ru.syneren.sl.statistics.event

import ru.syneren.sl.statistics.model.StatisticCatalogItem

data class AddCatalogItemToFavoritesEvent(
    val screenName: String?,
    val item: StatisticCatalogItem
) : StatisticEvent
