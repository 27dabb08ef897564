/*
 * Calls each listener in registration order on notify; unsubscribe removes the first equal entry,
 * so pass the same lambda instance that was registered.
 */
package ru.syneren.app_framework.presentation

abstract class ResultObserver<T : Any> {

    private val observers = mutableListOf<(T) -> Unit>()

    fun observe(observer: (T) -> Unit) {
        observers.add(observer)
    }

    fun notify(value: T) {
        observers.forEach { it(value) }
    }

    fun unsubscribe(observer: (T) -> Unit) {
        observers.remove(observer)
    }

    fun unsubscribeAll() {
        observers.clear()
    }
}
