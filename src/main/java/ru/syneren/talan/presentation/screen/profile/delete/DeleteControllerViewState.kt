/*
 * Holds the fetched deletion day count and the chosen reason; both stay null until set.
 */
package ru.syneren.talan.presentation.screen.profile.delete

interface DeleteControllerViewState {
    var daysOfDelete: Int?
    var reason: String?
}
