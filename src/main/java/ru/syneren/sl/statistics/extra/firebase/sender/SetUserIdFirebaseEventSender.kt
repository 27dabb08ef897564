/*
 * Sends the user id as a setUserId analytics event with one userId string parameter, going through
 * logEvent like every other sender in this package.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.SetUserIdEvent

class SetUserIdFirebaseEventSender : FirebaseEventSender<SetUserIdEvent> {
    override fun send(firebaseAnalytics: FirebaseAnalytics, event: SetUserIdEvent) {
        val params = Bundle()
        params.putString("userId", event.userId)
        firebaseAnalytics.logEvent("setUserId", params)
    }
}
