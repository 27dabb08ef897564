/*
 * Data event wrapping one non-null advertisingId string.
 */
package ru.syneren.sl.statistics.event

data class SetAdvertisingIdEvent(
    val advertisingId: String
) : StatisticEvent
