/*
 * Logs a setLocation analytics event that carries the event's coordinates as two double
 * parameters, lat and lon, with no rounding or range check applied here.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.SetLocationEvent

class SetLocationFirebaseEventSender : FirebaseEventSender<SetLocationEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: SetLocationEvent) {
        val params = Bundle()
        params.putDouble("lat", event.lat)
        params.putDouble("lon", event.lon)
        firebaseAnalytics.logEvent("setLocation", params)
    }
}
