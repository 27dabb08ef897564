/*
 * Navigation the registration screen can request, limited to agency selection.
 */
package ru.syneren.talan.presentation.screen.login.register

interface RegisterRequestRouter {

    fun selectAgency()
}
