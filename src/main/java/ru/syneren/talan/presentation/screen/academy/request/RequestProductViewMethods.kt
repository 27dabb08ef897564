/*
 * Display callbacks the presenter calls while a reservation request runs and finishes.
 */
package ru.syneren.talan.presentation.screen.academy.request

interface RequestProductViewMethods {
    fun showLoading()
    fun showSuccess()
    fun showError()
}
