/*
 * Records that one catalog item was shown, wrapping a StatisticCatalogItem value.
 */
package ru.syneren.sl.statistics.event

import ru.syneren.sl.statistics.model.StatisticCatalogItem

data class ShowCatalogItemEvent(
    val item: StatisticCatalogItem
) : StatisticEvent
