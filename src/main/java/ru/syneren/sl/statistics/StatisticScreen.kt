/*
 * Logs screen show and hide events. String overloads send the given name as is, while object and
 * class overloads first map the class name and send nothing when the mapper returns null.
 */
@file:JvmName("StatisticScreen")

package ru.syneren.sl.statistics

import ru.syneren.sl.statistics.event.HideScreenEvent
import ru.syneren.sl.statistics.event.ShowScreenEvent
import kotlin.reflect.KClass

fun Statistic.logShowScreen(screenName: String) {
    sendEvent(ShowScreenEvent(screenName))
}

fun Statistic.logShowScreen(obj: Any) {
    mapScreen(obj)?.let { sendEvent(ShowScreenEvent(it)) }
}

fun Statistic.logShowScreen(kclass: KClass<out Any>) {
    mapScreen(kclass)?.let { sendEvent(ShowScreenEvent(it)) }
}

fun Statistic.logHideScreen(screenName: String) {
    sendEvent(HideScreenEvent(screenName))
}

fun Statistic.logHideScreen(obj: Any) {
    mapScreen(obj)?.let { sendEvent(HideScreenEvent(it)) }
}

fun Statistic.logHideScreen(kclass: KClass<out Any>) {
    mapScreen(kclass)?.let { sendEvent(HideScreenEvent(it)) }
}
