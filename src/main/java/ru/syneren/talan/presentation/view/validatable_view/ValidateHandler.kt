/*
 * Contract for checking a list of validatable views and reacting to failures.
 */
package ru.syneren.talan.presentation.view.validatable_view

interface ValidateHandler {

    val checkList: List<ValidatableView>

    fun isFieldsStateRight(): Boolean

    fun handle()

}
