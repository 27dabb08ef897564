/*
 * Contract for sending one analytics event made of a category, an action and an optional label.
 */
package ru.syneren.talan.statistic

interface EventLogger {
    fun logEvent(category: String, action: String, label: String? = null)
}
