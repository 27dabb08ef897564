/*
 * Reports an info-system list being shown as a "showInfoSystemList" event. The system's id and
 * name go under the plain keys "id" and "name", not the prefixed keys used by the item event.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.ShowInfoSystemListEvent

class ShowInfoSystemListYandexEventSender: YandexEventSender<ShowInfoSystemListEvent> {
    override fun send(event: ShowInfoSystemListEvent) {
        YandexMetrica.reportEvent(
            "showInfoSystemList",
            mapOf<String, Any>(
                "id" to event.infoSystemId,
                "name" to event.infoSystemName
            )
        )
    }

}
