/*
 * Extension functions on Statistic that wrap session start, session end and custom events into
 * event objects and pass them to sendEvent. From Java they are static methods of StatisticBase.
 */
@file:JvmName("StatisticBase")

package ru.syneren.sl.statistics

import ru.syneren.sl.statistics.event.CustomEvent
import ru.syneren.sl.statistics.event.SessionEndEvent
import ru.syneren.sl.statistics.event.SessionStartEvent

fun Statistic.logSessionStart() = sendEvent(SessionStartEvent())

fun Statistic.logSessionEnd() = sendEvent(SessionEndEvent())

/**
 * Only action and data are passed by name, so category, label and value take CustomEvent's own
 * defaults.
 */
fun Statistic.logCustomEvent(
    event: String,
    data: Map<String, String> = emptyMap()
) = sendEvent(CustomEvent(action = event, data = data))

fun Statistic.logCustomEvent(
    category: String,
    action: String,
    label: String? = null,
    value: Long? = null,
    data: Map<String, String> = emptyMap()
) = sendEvent(CustomEvent(category, action, label, value, data))
