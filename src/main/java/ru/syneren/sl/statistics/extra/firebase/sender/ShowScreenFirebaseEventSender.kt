/*
 * Logs a showScreen analytics event whose single name parameter is the screen name, the
 * counterpart of the hideScreen sender, which uses the same key.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.ShowScreenEvent

class ShowScreenFirebaseEventSender : FirebaseEventSender<ShowScreenEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: ShowScreenEvent) {
        val params = Bundle()
        params.putString("name", event.screenName)
        firebaseAnalytics.logEvent("showScreen", params)
    }
}
