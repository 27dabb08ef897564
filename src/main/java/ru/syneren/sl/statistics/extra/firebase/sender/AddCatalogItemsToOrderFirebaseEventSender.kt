/*
 * Reports an add-to-order event as one analytics event per catalog item, not one for the whole
 * list. Each event repeats the screen name and adds that item's id, name, group, price and
 * quantity.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.AddCatalogItemsToOrderEvent

class AddCatalogItemsToOrderFirebaseEventSender: FirebaseEventSender<AddCatalogItemsToOrderEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: AddCatalogItemsToOrderEvent) {
        // An empty itemList logs nothing, and a list of three items logs three separate
        // addCatalogItemsToOrder events.
        event.itemList.forEach { catalogItem ->
            val params = Bundle()
            params.putString("screenName", event.screenName)
            params.putString("id", catalogItem.itemId)
            params.putString("name", catalogItem.name)
            params.putString("group", catalogItem.group)
            params.putDouble("price", catalogItem.price)
            params.putDouble("quantity", catalogItem.quantity)
            firebaseAnalytics.logEvent("addCatalogItemsToOrder", params)
        }
    }
}
