/*
 * Logs a hideScreen analytics event whose only parameter, name, holds the event's screen name,
 * using the same key as the showScreen sender.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.HideScreenEvent

class HideScreenFirebaseEventSender : FirebaseEventSender<HideScreenEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: HideScreenEvent) {
        val params = Bundle()
        params.putString("name", event.screenName)
        firebaseAnalytics.logEvent("hideScreen", params)
    }
}
