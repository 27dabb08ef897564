/*
 * Reports a session end as a bare "sessionEnd" event; no field of the event is read.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.SessionEndEvent

class SessionEndYandexEventSender: YandexEventSender<SessionEndEvent> {
    override fun send(event: SessionEndEvent) {
        YandexMetrica.reportEvent("sessionEnd")
    }
}
