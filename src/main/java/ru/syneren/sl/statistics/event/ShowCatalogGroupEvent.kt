/*
 * Records that a catalog group was shown, keyed by id and name.
 */
package ru.syneren.sl.statistics.event

data class ShowCatalogGroupEvent(
    val groupId: String,
    val groupName: String
) : StatisticEvent
