/*
 * The call the presenter makes to show a newly tapped reason on the view.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

interface SelectReasonViewMethods {
    fun addReason(reason: String)
}
