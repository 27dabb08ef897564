/*
 * Data event holding a list of catalog items and a nullable screen name.
 */
package ru.syneren.sl.statistics.event

import ru.syneren.sl.statistics.model.StatisticCatalogItem

data class AddCatalogItemsToOrderEvent(
    val screenName: String?,
    val itemList: List<StatisticCatalogItem>
) : StatisticEvent
