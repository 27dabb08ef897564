/*
 * Holds a pending write of a saved value into a view-state property; restore skips it when
 * delegate.wasSet is true, and toString shows name=value.
 */
package ru.syneren.app_framework.presentation

import kotlin.reflect.KMutableProperty0

internal class PropertyToRestore<T>(
    private val viewStateProperty: KMutableProperty0<T>,
    private val delegate: StoreDelegateManager<*>.Delegate<T>,
    private val value: T
) {

    fun restore() {
        if (delegate.wasSet) {
            return
        }
        viewStateProperty.set(value)
    }

    override fun toString(): String {
        return "${viewStateProperty.name}=${value}"
    }
}
