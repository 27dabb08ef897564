/*
 * Data event carrying a single non-null screen name and nothing else.
 */
package ru.syneren.sl.statistics.event

data class HideScreenEvent(
    val screenName: String
) : StatisticEvent
