/*
 * Marker type for the registration screen's view state; it declares no members.
 */
package ru.syneren.talan.presentation.screen.login.register

interface RegisterRequestViewState {

}
