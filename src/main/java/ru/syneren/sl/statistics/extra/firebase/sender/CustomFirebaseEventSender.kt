/*
 * Maps a free-form custom event onto an analytics event named by the event's action, copying into
 * the parameters whichever optional fields are set.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.CustomEvent

class CustomFirebaseEventSender : FirebaseEventSender<CustomEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: CustomEvent) {
        // The action serves both as the logged event name and as the action parameter.
        val event_name = event.action
        val params = Bundle()
        event.category?.let { params.putString("category", it) }
        params.putString("action", event.action)
        event.label?.let { params.putString("label", it) }
        event.value?.let { params.putLong("value", it) }
        // Each data entry becomes a string parameter, so a key named category, action, label or
        // value overwrites the field set above.
        event.data?.forEach {
            params.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent(event_name, params)
    }
}
