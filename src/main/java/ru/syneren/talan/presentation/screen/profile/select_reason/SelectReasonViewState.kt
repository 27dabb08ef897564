/*
 * What the reason screen's view shows: the list of reasons, which may be null.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

interface SelectReasonViewState {
    var reasons: List<String>?
}
