/*
 * Reports items taken out of an order, sending one "removeCatalogItemsFromOrder" event per entry
 * of itemList. Each event has the screen name and that item's id, name, group, price and quantity.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.RemoveCatalogItemsFromOrderEvent

class RemoveCatalogItemsFromOrderYandexEventSender: YandexEventSender<RemoveCatalogItemsFromOrderEvent> {
    override fun send(event: RemoveCatalogItemsFromOrderEvent) {
        // A two-item removal yields two separate events; an empty list reports nothing.
        event.itemList.forEach {
            YandexMetrica.reportEvent(
                "removeCatalogItemsFromOrder",
                mapOf<String, Any?>(
                    "screenName" to event.screenName,
                    "id" to it.itemId,
                    "name" to it.name,
                    "group" to it.group,
                    "price" to it.price,
                    "quantity" to it.quantity
                )
            )
        }
    }

}
