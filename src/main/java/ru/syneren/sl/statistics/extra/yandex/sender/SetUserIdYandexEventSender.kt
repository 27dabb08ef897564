/*
 * Reports the user id as a "setUserId" event with a single "userId" attribute.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.SetUserIdEvent

/**
 * Обработка события [SetUserIdEvent]
 */
class SetUserIdYandexEventSender: YandexEventSender<SetUserIdEvent> {

    override fun send(event: SetUserIdEvent) {
        // The id is sent only as an event attribute; nothing here sets it on the library itself.
        YandexMetrica.reportEvent(
            "setUserId",
            mapOf<String, Any>(
                "userId" to event.userId
            )
        )
    }

}
