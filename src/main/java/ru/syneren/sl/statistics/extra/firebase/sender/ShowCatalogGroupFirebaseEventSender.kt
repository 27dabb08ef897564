/*
 * Logs a showCatalogGroup analytics event for a catalog group. It reuses the id and name keys that
 * the item senders use, here filled with the group's id and name.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.ShowCatalogGroupEvent

class ShowCatalogGroupFirebaseEventSender : FirebaseEventSender<ShowCatalogGroupEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: ShowCatalogGroupEvent) {
        val params = Bundle()
        params.putString("id", event.groupId)
        params.putString("name", event.groupName)
        firebaseAnalytics.logEvent("showCatalogGroup", params)
    }
}
