/*
 * Navigation targets the presenter calls; the controller implements them by pushing screens.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

interface SelectEnterTypeRouter {

    fun toRegister()

    fun toEnter()
}
