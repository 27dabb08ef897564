/*
 * Records that an info system list was shown, by id and name.
 */
package ru.syneren.sl.statistics.event

data class ShowInfoSystemListEvent(
    val infoSystemId: String,
    val infoSystemName: String
) : StatisticEvent
