/*
 * Records a screen being shown, identified only by its name string.
 */
package ru.syneren.sl.statistics.event

data class ShowScreenEvent(
    val screenName: String
) : StatisticEvent
