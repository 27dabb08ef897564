/*
 * Navigation from the reason screen: passing a chosen reason on, or going back.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

interface SelectReasonRouter {
    fun addReason(reason: String)
    fun back()
}
