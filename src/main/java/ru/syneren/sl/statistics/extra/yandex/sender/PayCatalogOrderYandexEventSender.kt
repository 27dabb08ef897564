/*
 * Reports a paid order as one "payCatalogOrder" event per item. Each event carries the screen
 * name, the order id and that item's id, name, group, price and quantity.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.PayCatalogOrderEvent

class PayCatalogOrderYandexEventSender: YandexEventSender<PayCatalogOrderEvent> {

    override fun send(event: PayCatalogOrderEvent) {
        // orderId is repeated in every item's report; an empty itemList sends no event at all.
        event.itemList.forEach {
            YandexMetrica.reportEvent(
                "payCatalogOrder",
                mapOf<String, Any?>(
                    "screenName" to event.screenName,
                    "orderId" to event.orderId,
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
