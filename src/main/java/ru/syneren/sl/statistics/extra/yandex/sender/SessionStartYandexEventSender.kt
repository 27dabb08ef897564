/*
 * Reports a session start as a bare "sessionStart" event without attributes, ignoring the event's
 * contents.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.SessionStartEvent

class SessionStartYandexEventSender: YandexEventSender<SessionStartEvent> {
    override fun send(event: SessionStartEvent) {
        YandexMetrica.reportEvent("sessionStart")
    }

}
