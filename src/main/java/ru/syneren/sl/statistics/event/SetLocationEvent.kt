/*
 * Data event with two Double fields, lat and lon, taken without any range check.
 */
package ru.syneren.sl.statistics.event

data class SetLocationEvent(
    val lat: Double,
    val lon: Double
) : StatisticEvent
