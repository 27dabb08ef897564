/*
 * Reports items taken out of an order as one removeCatalogItemsFromOrder analytics event per item.
 * It uses the same keys as the add-to-order sender: the screen name plus each item's id, name,
 * group, price and quantity.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.RemoveCatalogItemsFromOrderEvent

class RemoveCatalogItemsFromOrderFirebaseEventSender: FirebaseEventSender<RemoveCatalogItemsFromOrderEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: RemoveCatalogItemsFromOrderEvent) {
        // No event is logged when itemList is empty, and no summary event is sent for the whole
        // removal.
        event.itemList.forEach { catalogItem ->
            val params = Bundle()
            params.putString("screenName", event.screenName)
            params.putString("id", catalogItem.itemId)
            params.putString("name", catalogItem.name)
            params.putString("group", catalogItem.group)
            params.putDouble("price", catalogItem.price)
            params.putDouble("quantity", catalogItem.quantity)
            firebaseAnalytics.logEvent("removeCatalogItemsFromOrder", params)
        }
    }
}
