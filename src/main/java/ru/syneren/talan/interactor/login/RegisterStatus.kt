/*
 * Lists two registration outcomes: registered, or not yet approved.
 */
package ru.syneren.talan.interactor.login

enum class RegisterStatus {
    REGISTERED,

    NOT_APPROVED
}
