/*
 * Analytics hooks for recording the outcome of a registration submission.
 */
package ru.syneren.talan.presentation.screen.login.register

interface RegisterRequestStatistic {

    fun successRegister()

    fun errorRegister()
}
