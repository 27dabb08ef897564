/*
 * Display callbacks the presenter calls to show phone-check results, loading progress, submission
 * outcomes and errors.
 */
package ru.syneren.talan.presentation.screen.login.register

interface RegisterRequestViewMethods {

    fun showPhoneIsRegistered()

    fun showPhoneNotRegistered()

    fun showPhoneNotApproved()

    fun showLoading()

    fun hideLoading()

    fun success()

    fun showError(message: String)

    fun showInternetError(exception : Exception)

}
