/*
 * Navigation contract for the SMS code screen, with a single route to the main screen.
 */
package ru.syneren.talan.presentation.screen.sms_code

interface SmsCodeRouter {
    fun toMainScreen()
}
