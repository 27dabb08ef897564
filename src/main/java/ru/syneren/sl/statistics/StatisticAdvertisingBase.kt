/*
 * Sends an advertising id through Statistic; Java callers see class StatisticAdvertisingBase.
 */
@file:JvmName("StatisticAdvertisingBase")

package ru.syneren.sl.statistics

import ru.syneren.sl.statistics.event.SetAdvertisingIdEvent

fun Statistic.setAdvertisingId(
    advertisingId: String
) = sendEvent(SetAdvertisingIdEvent(advertisingId))
