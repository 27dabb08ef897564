/*
 * A property delegate that forwards every read and write to the state field of one
 * FilterControllerState; it ignores thisRef, so the delegated property always mirrors that
 * receiver.
 */
package ru.syneren.talan.presentation.screen.filter

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StateProxyStateReference(private val receiver: FilterControllerState) :
    ReadWriteProperty<Any?, FilterControllerState.StateFilter> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): FilterControllerState.StateFilter =
        receiver.state

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: FilterControllerState.StateFilter) {
        receiver.state = value
    }
}
