/*
 * Reports a catalog group being shown as a "showCatalogGroup" event, with the group's id and name
 * under the keys "id" and "name".
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.ShowCatalogGroupEvent

class ShowCatalogGroupYandexEventSender: YandexEventSender<ShowCatalogGroupEvent> {
    override fun send(event: ShowCatalogGroupEvent) {
        YandexMetrica.reportEvent(
            "showCatalogGroup",
            mapOf<String, Any>(
                "id" to event.groupId,
                "name" to event.groupName
            )
        )
    }

}
