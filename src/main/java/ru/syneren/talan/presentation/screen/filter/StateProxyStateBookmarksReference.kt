/*
 * A property delegate that forwards every read and write to the stateBookmarks field of one
 * FilterControllerState; it ignores thisRef, so the delegated property always mirrors that
 * receiver.
 */
package ru.syneren.talan.presentation.screen.filter

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StateProxyStateBookmarksReference(private val receiver: FilterControllerState) :
    ReadWriteProperty<Any?, FilterControllerState.StateBookmarks> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): FilterControllerState.StateBookmarks =
        receiver.stateBookmarks

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: FilterControllerState.StateBookmarks) {
        receiver.stateBookmarks = value
    }
}
