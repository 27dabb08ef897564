/*
 * Carries the optional phone number the registration screen starts with.
 */
package ru.syneren.talan.presentation.screen.login.register

class RegisterRequestInitialState(val phone: String? = null)
