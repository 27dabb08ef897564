/*
 * Logs a sessionStart analytics event with no parameters, passing the shared empty Bundle and
 * reading nothing from the event object itself.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.SessionStartEvent

class SessionStartFirebaseEventSender : FirebaseEventSender<SessionStartEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: SessionStartEvent) {
        firebaseAnalytics.logEvent("sessionStart", Bundle.EMPTY)
    }
}
