/*
 * A sealed logged-in auth model in which every subtype must supply a phone number.
 */
package ru.syneren.talan.presentation.screen.interactive_view

sealed class FullAuthModel : LoggedInAuthModel() {
    abstract val phoneNumber: String
}
