/*
 * Sealed base for signed-in auth states that carry a token and a uid.
 */
package ru.syneren.talan.presentation.screen.interactive_view

sealed class LoggedInAuthModel : AuthModel() {
    abstract val token: String
    abstract val uid: String

}
