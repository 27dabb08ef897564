/*
 * Sends user id and location events through sendEvent, passing the values unchanged.
 */
@file:JvmName("StatisticUser")

package ru.syneren.sl.statistics

import ru.syneren.sl.statistics.event.SetLocationEvent
import ru.syneren.sl.statistics.event.SetUserIdEvent

fun Statistic.setUserId(userId: String) {
    sendEvent(SetUserIdEvent(userId))
}

fun Statistic.setLocation(lat: Double, lon: Double) {
    sendEvent(SetLocationEvent(lat, lon))
}
