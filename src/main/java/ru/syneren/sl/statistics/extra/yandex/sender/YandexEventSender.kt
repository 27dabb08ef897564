/*
 * Callback that the Yandex wrapper looks up by event class and invokes with the event.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import ru.syneren.sl.statistics.event.StatisticEvent

interface YandexEventSender<T : StatisticEvent> {
	fun send(event: T)
}
