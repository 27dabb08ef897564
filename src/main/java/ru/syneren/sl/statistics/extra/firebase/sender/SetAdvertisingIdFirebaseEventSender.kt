/*
 * Sends the advertising id as a setAdvertisingId analytics event with a single advertisingId
 * string parameter. Like the other senders it goes through logEvent, so the id arrives as an event
 * parameter.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.SetAdvertisingIdEvent

class SetAdvertisingIdFirebaseEventSender : FirebaseEventSender<SetAdvertisingIdEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: SetAdvertisingIdEvent) {
        val params = Bundle()
        params.putString("advertisingId", event.advertisingId)
        firebaseAnalytics.logEvent("setAdvertisingId", params)
    }
}
