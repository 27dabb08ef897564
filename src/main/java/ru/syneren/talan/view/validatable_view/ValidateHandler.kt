package ru.syneren.talan.view.validatable_view

/**
 * A validator over a list of ValidatableView instances that reports or marks their state.
 */
interface ValidateHandler {

    val checkList: List<ValidatableView>

    fun isFieldsStateRight(): Boolean

    fun handle()
}
