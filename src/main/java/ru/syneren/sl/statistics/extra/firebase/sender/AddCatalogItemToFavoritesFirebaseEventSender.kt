/*
 * Turns an add-to-favorites event for one catalog item into a single addCatalogItemToFavorites
 * analytics event. The event carries the screen name and the item's id, name, group and price as
 * bundle parameters, with price stored as a double.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.AddCatalogItemToFavoritesEvent

class AddCatalogItemToFavoritesFirebaseEventSender :
    FirebaseEventSender<AddCatalogItemToFavoritesEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: AddCatalogItemToFavoritesEvent) {
        val params = Bundle()
        params.putString("screenName", event.screenName)
        params.putString("id", event.item.itemId)
        params.putString("name", event.item.name)
        params.putString("group", event.item.group)
        params.putDouble("price", event.item.price)
        firebaseAnalytics.logEvent("addCatalogItemToFavorites", params)
    }
}
