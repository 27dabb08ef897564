/*
 * Reports items added to an order one at a time. Each entry of the event's itemList becomes its
 * own "addCatalogItemsToOrder" event, with the shared screen name plus that item's id, name,
 * group, price and quantity.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.AddCatalogItemsToOrderEvent

class AddCatalogItemsToOrderYandexEventSender: YandexEventSender<AddCatalogItemsToOrderEvent> {
    override fun send(event: AddCatalogItemsToOrderEvent) {
        // Three items give three reports, each repeating screenName; an empty itemList reports
        // nothing.
        event.itemList.forEach {
            YandexMetrica.reportEvent(
                "addCatalogItemsToOrder",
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
