/*
 * Reports a catalog item being shown as a "showCatalogItem" event with the item's id, name, group
 * and price.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.ShowCatalogItemEvent

class ShowCatalogItemYandexEventSender: YandexEventSender<ShowCatalogItemEvent> {

    override fun send(event: ShowCatalogItemEvent) {
        // Unlike the favorites and order senders, this event carries no screen name.
        YandexMetrica.reportEvent(
            "showCatalogItem",
            mapOf<String, Any?>(
                "id" to event.item.itemId,
                "name" to event.item.name,
                "group" to event.item.group,
                "price" to event.item.price
            )
        )
    }

}
