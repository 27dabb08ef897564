/*
 * Logs a showCatalogItem analytics event for one catalog item with its id, name, group and price.
 * Unlike the favorites senders it sends no screenName, and unlike the order senders it sends no
 * quantity.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.ShowCatalogItemEvent

class ShowCatalogItemFirebaseEventSender : FirebaseEventSender<ShowCatalogItemEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: ShowCatalogItemEvent) {
        val params = Bundle()
        params.putString("id", event.item.itemId)
        params.putString("name", event.item.name)
        params.putString("group", event.item.group)
        params.putDouble("price", event.item.price)
        firebaseAnalytics.logEvent("showCatalogItem", params)
    }
}
