package ru.syneren.talan.presentation.screen.login.enter_phone

interface EnterPhoneStatistic {
    /**
     * Sent when a valid number is submitted, before the captcha.
     */
    fun enterPhone()
}
