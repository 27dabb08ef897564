/*
 * Forwards statistic events to Firebase Analytics by looking up a sender for the event's class in
 * a registry shared by every instance. The Builder gathers optional session timings, and
 * construction applies only the non-negative ones.
 */
package ru.syneren.sl.statistics.extra.firebase.wrapper

import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.reflect.KClass

import ru.syneren.sl.statistics.event.StatisticEvent
import ru.syneren.sl.statistics.extra.firebase.sender.FirebaseEventSender
import ru.syneren.sl.statistics.wrapper.StatisticWrapper

class FirebaseStatisticWrapper private constructor(
        private val firebaseAnalytics: FirebaseAnalytics,
        minSessionDuration: Long = -1,
        sessionTimeoutDuration: Long = -1
) : StatisticWrapper {

    init {
        // A negative value means unset: the Builder default of -1 skips the call, while 0 is
        // passed to Firebase.
        if (minSessionDuration >= 0) {
            firebaseAnalytics.setMinimumSessionDuration(minSessionDuration)
        }
        if (sessionTimeoutDuration >= 0) {
            firebaseAnalytics.setSessionTimeoutDuration(sessionTimeoutDuration)
        }
    }

    override fun pause() {
        // do nothing
    }

    override fun resume() {
        // do nothing
    }

    override fun <T : StatisticEvent> send(event: T) {
        // The lookup uses the event's exact runtime class, so a subclass with no entry of its own
        // does not reach its parent's sender. The generic cast is unchecked because of erasure.
        @Suppress("UNCHECKED_CAST")
        val sender = senders[event.javaClass.kotlin] as? FirebaseEventSender<T>
        if (sender == null) {
            // An event with no registered sender is dropped after a warning and does not throw.
            Log.w("Statistic", "Sender for class ${event.javaClass.name} not found")
            return
        }
        sender.send(firebaseAnalytics, event)
    }

    class Builder(private val firebaseAnalytics: FirebaseAnalytics) {
        var minSessionDuration: Long = -1
        var sessionTimeoutDuration: Long = -1

        fun build() = FirebaseStatisticWrapper(
                firebaseAnalytics,
                minSessionDuration,
                sessionTimeoutDuration
        )
    }

    companion object {
        /**
         * Keyed by event class, so each class maps to at most one sender.
         */
        val senders: MutableMap<KClass<out StatisticEvent>, FirebaseEventSender<*>> = HashMap()

        // Registers the sender under the event class it handles
        inline fun <reified T : StatisticEvent> addSender(sender: FirebaseEventSender<in T>) {
            senders[T::class] = sender
        }
    }
}
