/*
 * Reports removing an item from favorites as a single "removeCatalogItemFromFavorites" event. It
 * sends the screen name and the item's id, name, group and price, the same keys the
 * add-to-favorites sender uses.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.RemoveCatalogItemFromFavoritesEvent

class RemoveCatalogItemFromFavoritesYandexEventSender: YandexEventSender<RemoveCatalogItemFromFavoritesEvent> {
    override fun send(event: RemoveCatalogItemFromFavoritesEvent) {
        // Sends exactly one report for the single item, unlike the order senders, which loop over
        // itemList.
        YandexMetrica.reportEvent(
            "removeCatalogItemFromFavorites",
            mapOf<String, Any?>(
                "screenName" to event.screenName,
                "id" to event.item.itemId,
                "name" to event.item.name,
                "group" to event.item.group,
                "price" to event.item.price
            )
        )
    }

}
