/*
 * Logs the removal of one catalog item from favorites as a removeCatalogItemFromFavorites event.
 * Its parameter keys (screenName, id, name, group and price) mirror those of the add-to-favorites
 * sender.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.RemoveCatalogItemFromFavoritesEvent

class RemoveCatalogItemFromFavoritesFirebaseEventSender: FirebaseEventSender<RemoveCatalogItemFromFavoritesEvent> {
    override fun send(
        firebaseAnalytics: FirebaseAnalytics,
        event: RemoveCatalogItemFromFavoritesEvent
    ) {
        val params = Bundle()
        params.putString("screenName", event.screenName)
        params.putString("id", event.item.itemId)
        params.putString("name", event.item.name)
        params.putString("group", event.item.group)
        params.putDouble("price", event.item.price)
        firebaseAnalytics.logEvent("removeCatalogItemFromFavorites", params)
    }
}
