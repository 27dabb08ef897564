package ru.syneren.app_framework.presentation

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Keeps presenter property values per owner (a controller, or a presenter class for the session), so
 * that a presenter made anew for the same owner gets them back. Values for the view state are queued in
 * [properties] and applied by ViewStateHolder.restoreProperties.
 */
class StoreDelegateManager<TOwner : Any> internal constructor(
    private val properties: MutableMap<LifecyclePresenter<*, *, *, *, *>, MutableList<PropertyToRestore<*>>>
) {

    private val values = mutableMapOf<TOwner, MutableMap<String, Any?>>()

    fun <T> obtain(
        ownerFactory: () -> TOwner,
        presenter: LifecyclePresenter<*, *, *, *, *>,
        viewStateProperty: KMutableProperty0<T>?,
        initialValue: T,
        isStateAvailableToSet: () -> Boolean
    ): Delegate<T> {
        return Delegate(ownerFactory, presenter, viewStateProperty, initialValue, isStateAvailableToSet)
    }

    fun clear(owner: TOwner) {
        values.remove(owner)
    }

    inner class Delegate<T>(
        private val ownerFactory: () -> TOwner,
        private val presenter: LifecyclePresenter<*, *, *, *, *>,
        private val viewStateProperty: KMutableProperty0<T>?,
        private val initialValue: T,
        private val isStateAvailableToSet: () -> Boolean
    ) : ReadWriteProperty<Any?, T> {

        var wasSet: Boolean = false
            private set
        private lateinit var key: String

        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Delegate<T> {
            key = "${thisRef?.javaClass?.name}.${property.name}"
            // Only view state delegates are made after the owner is known; they get the kept value back.
            if (viewStateProperty != null) {
                val kept = values[ownerFactory()]
                if (kept != null && kept.containsKey(key)) {
                    @Suppress("UNCHECKED_CAST")
                    properties.getOrPut(presenter) { mutableListOf() }
                        .add(PropertyToRestore(viewStateProperty, this, kept[key] as T))
                }
            }
            return this
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val kept = values[ownerFactory()]
            @Suppress("UNCHECKED_CAST")
            return if (kept != null && kept.containsKey(key)) kept[key] as T else initialValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            values.getOrPut(ownerFactory()) { mutableMapOf() }[key] = value
            wasSet = true
            if (viewStateProperty != null && isStateAvailableToSet()) {
                viewStateProperty.set(value)
            }
        }
    }
}
