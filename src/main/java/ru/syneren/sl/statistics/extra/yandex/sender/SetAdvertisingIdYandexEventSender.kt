/*
 * Reports the advertising id as a "setAdvertisingId" event with one attribute that holds it.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.SetAdvertisingIdEvent

/**
 * Обработка события [SetAdvertisingIdEvent]
 */
class SetAdvertisingIdYandexEventSender(): YandexEventSender<SetAdvertisingIdEvent> {

    override fun send(event: SetAdvertisingIdEvent) {
        // The id is only logged as an event attribute; nothing here passes it to the library's
        // configuration.
        YandexMetrica.reportEvent(
            "setAdvertisingId",
            mapOf<String, Any>(
                "advertisingId" to event.advertisingId
            )
        )
    }

}
