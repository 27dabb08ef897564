/*
 * Each sender implements this contract: log an event of type T through the given analytics
 * instance.
 */
package ru.syneren.sl.statistics.extra.firebase.sender

import com.google.firebase.analytics.FirebaseAnalytics
import ru.syneren.sl.statistics.event.StatisticEvent

interface FirebaseEventSender<T : StatisticEvent> {
    fun send(firebaseAnalytics: FirebaseAnalytics, event: T)
}
