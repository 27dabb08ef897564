/*
 * Reports an info-system item being shown as a "showInfoSystemItem" event. It sends the item's id
 * and name together with infoSystemId and infoSystemName.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.ShowInfoSystemItemEvent

class ShowInfoSystemItemYandexEventSender: YandexEventSender<ShowInfoSystemItemEvent> {
    override fun send(event: ShowInfoSystemItemEvent) {
        // The item keys and the system keys differ ("id" and "infoSystemId"), so both ids fit in
        // one map.
        YandexMetrica.reportEvent(
            "showInfoSystemItem",
            mapOf<String, Any>(
                "id" to event.itemId,
                "name" to event.itemName,
                "infoSystemId" to event.infoSystemId,
                "infoSystemName" to event.infoSystemName
            )
        )
    }

}
