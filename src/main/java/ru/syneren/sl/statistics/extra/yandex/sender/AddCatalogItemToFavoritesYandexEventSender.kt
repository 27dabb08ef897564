/*
 * Reports adding an item to favorites as one "addCatalogItemToFavorites" event in YandexMetrica.
 * Its attribute map carries the screen name and the item's id, name, group and price.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.AddCatalogItemToFavoritesEvent

class AddCatalogItemToFavoritesYandexEventSender: YandexEventSender<AddCatalogItemToFavoritesEvent> {
    override fun send(event: AddCatalogItemToFavoritesEvent) {
        // The map is typed Any?, so it accepts null attribute values.
        YandexMetrica.reportEvent(
            "addCatalogItemToFavorites",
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
