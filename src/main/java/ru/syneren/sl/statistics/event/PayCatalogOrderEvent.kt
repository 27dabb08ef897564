/*
 * Data event pairing a required order id with an item list and an optional screen name.
 */
package ru.syneren.sl.statistics.event

import ru.syneren.sl.statistics.model.StatisticCatalogItem

data class PayCatalogOrderEvent(
    val screenName: String?,
    val orderId: String,
    val itemList: List<StatisticCatalogItem>
) : StatisticEvent
