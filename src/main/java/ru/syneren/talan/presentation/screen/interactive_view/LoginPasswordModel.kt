package ru.syneren.talan.presentation.screen.interactive_view

/**
 * Plain holder pairing a login string with a password string.
 */
class LoginPasswordModel(
    val login: String,
    val password: String
)
