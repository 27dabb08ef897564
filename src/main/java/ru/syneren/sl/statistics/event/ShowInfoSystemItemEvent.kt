/*
 * Records a shown item, paired with its info system's id and name.
 */
package ru.syneren.sl.statistics.event

data class ShowInfoSystemItemEvent(
    val infoSystemId: String,
    val infoSystemName: String,
    val itemId: String,
    val itemName: String
) : StatisticEvent
