/*
 * Reports a paid order as one payCatalogOrder analytics event per catalog item. Each event carries
 * the screen name and order id alongside that item's id, name, group, price and quantity.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.PayCatalogOrderEvent

class PayCatalogOrderFirebaseEventSender: FirebaseEventSender<PayCatalogOrderEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: PayCatalogOrderEvent) {
        // The order id is repeated in every per-item event, so two items give two events sharing
        // the same orderId, and an empty list logs nothing.
        event.itemList.forEach { catalogItem ->
            val params = Bundle()
            params.putString("screenName", event.screenName)
            params.putString("orderId", event.orderId)
            params.putString("id", catalogItem.itemId)
            params.putString("name", catalogItem.name)
            params.putString("group", catalogItem.group)
            params.putDouble("price", catalogItem.price)
            params.putDouble("quantity", catalogItem.quantity)
            firebaseAnalytics.logEvent("payCatalogOrder", params)
        }
    }
}
