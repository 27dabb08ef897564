/*
 * Adapts EventLogger to Statistic by passing the category, action and label unchanged to its
 * logCustomEvent extension.
 */
package ru.syneren.talan.statistic

import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent

class SLEventLogger(private val statistic: Statistic) : EventLogger {

    override fun logEvent(category: String, action: String, label: String?) {
        statistic.logCustomEvent(category, action, label)
    }

}
