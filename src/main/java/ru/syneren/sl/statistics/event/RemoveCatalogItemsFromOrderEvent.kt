/*
 * Data event holding a list of catalog items and a screen name that may be null.
 */
package ru.syneren.sl.statistics.event

import ru.syneren.sl.statistics.model.StatisticCatalogItem

data class RemoveCatalogItemsFromOrderEvent(
    val screenName: String?,
    val itemList: List<StatisticCatalogItem>
) : StatisticEvent
