/*
 * Declares one view command, showError, which receives no details about the error.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

interface ISubscribeFormViewMethods {

    fun showError()
}
