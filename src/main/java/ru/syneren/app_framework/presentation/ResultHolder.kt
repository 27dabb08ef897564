/*
 * Keeps one pending value; pop hands it to the block once, and a later put replaces an unread
 * value.
 */
package ru.syneren.app_framework.presentation

abstract class ResultHolder<T : Any> {

    private var value: T? = null
    private var valueExists = false

    fun put(value: T) {
        this.value = value
        valueExists = true
    }

    fun pop(block: (T) -> Unit) {
        if (valueExists) {
            valueExists = false
            block(value!!)
        }
    }
}
