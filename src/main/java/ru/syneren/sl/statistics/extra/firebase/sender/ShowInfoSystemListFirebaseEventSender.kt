/*
 * Logs a showInfoSystemList analytics event naming the info system whose list is shown. Its id and
 * name fill the generic id and name keys, unlike the infoSystem-prefixed keys of the item sender.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.ShowInfoSystemListEvent

class ShowInfoSystemListFirebaseEventSender : FirebaseEventSender<ShowInfoSystemListEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: ShowInfoSystemListEvent) {
        val params = Bundle()
        params.putString("id", event.infoSystemId)
        params.putString("name", event.infoSystemName)
        firebaseAnalytics.logEvent("showInfoSystemList", params)
    }
}
