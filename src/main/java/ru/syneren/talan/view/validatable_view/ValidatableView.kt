package ru.syneren.talan.view.validatable_view

/**
 * A view with a validity condition and a way to show or clear a warning about it.
 */
interface ValidatableView {

    fun isValid(): Boolean = condition.invoke()

    fun hideWarning()

    fun showWarning()

    val condition: () -> Boolean
}
