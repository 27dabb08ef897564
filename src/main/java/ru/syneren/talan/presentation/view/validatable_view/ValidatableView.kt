package ru.syneren.talan.presentation.view.validatable_view

interface ValidatableView {

    /**
     * Исходя из данной конфигурации валидатор решает подходит поле или нет
     */
    val condition: () -> Boolean

    /**
     * Validity is whatever condition returns at the moment of the call. Nothing is cached.
     */
    fun isValid(): Boolean {
        return condition()
    }

    /**
     * Действие показа ошибки
     */
    fun showWarning()

    /**
     * Действие сокрытия ошибки
     */
    fun hideWarning()
}
