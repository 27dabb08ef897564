/*
 * Logs a sessionEnd analytics event with no parameters, passing the shared empty Bundle and
 * reading nothing from the event object.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.SessionEndEvent

class SessionEndFirebaseEventSender : FirebaseEventSender<SessionEndEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: SessionEndEvent) {
        firebaseAnalytics.logEvent("sessionEnd", Bundle.EMPTY)
    }
}
