package ru.syneren.talan.presentation.screen.login.enter_phone

/**
 * The agreement and policy links shown under the phone field, read from the public preferences.
 */
class EnterPhoneInitialState(
    val agreementUrl: String,
    val policyUrl: String
)
