/*
 * A single shared AuthModel instance that carries no state of its own.
 */
package ru.syneren.talan.presentation.screen.interactive_view

object NotLoggedInAuthModel : AuthModel()
