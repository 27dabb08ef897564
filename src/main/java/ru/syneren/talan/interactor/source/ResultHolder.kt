/*
 * Delivers a stored value at most once per put. A separate flag, not a null check, lets a null T
 * be delivered. The value reference stays held after pop.
 */
package ru.syneren.talan.interactor.source

abstract class ResultHolder<T> {
    private var value: T? = null
    private var valueExists = false

    fun put(value: T) {
        this.value = value
        this.valueExists = true
    }

    fun pop(block: (T) -> Unit) {
        if (valueExists) {
            valueExists = false
            block(value as T)
        }
    }
}
