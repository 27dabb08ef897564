/*
 * Logs a showInfoSystemItem analytics event for one item of an info system. The item's own id and
 * name go under the id and name keys, while the system's id and name go under infoSystemId and
 * infoSystemName.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.ShowInfoSystemItemEvent

class ShowInfoSystemItemFirebaseEventSender : FirebaseEventSender<ShowInfoSystemItemEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: ShowInfoSystemItemEvent) {
        val params = Bundle()
        params.putString("id", event.itemId)
        params.putString("name", event.itemName)
        params.putString("infoSystemId", event.infoSystemId)
        params.putString("infoSystemName", event.infoSystemName)
        firebaseAnalytics.logEvent("showInfoSystemItem", params)
    }
}
