/*
 * Analytics hooks called by the presenter; the controller logs each one as a custom event.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

interface SelectEnterTypeStatistic {

    fun signUp()

    fun signIn()
}
