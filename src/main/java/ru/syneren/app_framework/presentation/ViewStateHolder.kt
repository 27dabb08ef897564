/*
 * Shared store for presenter view-state delegates. Two StoreDelegateManager instances, one keyed
 * by an owner object and one by presenter class, write pending restores into one map keyed by
 * presenter instance. restoreProperties replays and drops a presenter's list, and onDestroyOwner
 * clears only the owner-keyed manager.
 */
package ru.syneren.app_framework.presentation

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0

class ViewStateHolder {

    /**
     * Presenter keys use equals and hashCode, which LifecyclePresenter itself does not override,
     * so each instance gets its own list.
     */
    private val propertiesToRestore = mutableMapOf<LifecyclePresenter<*, *, *, *, *>, MutableList<PropertyToRestore<*>>>()
    private val storeByOwnerManager = StoreDelegateManager<Any>(
        properties = propertiesToRestore
    )
    private val storeInSessionManager = StoreDelegateManager<KClass<*>>(
        properties = propertiesToRestore
    )

    fun <T> storeByOwner(
        getOwner: () -> Any,
        presenter: LifecyclePresenter<*, *, *, *, *>,
        viewStateProperty: KMutableProperty0<T>?,
        initialValue: T,
        isStateAvailableToSet: () -> Boolean
    ): StoreDelegateManager<Any>.Delegate<T> {
        return storeByOwnerManager.obtain(
            ownerFactory = getOwner,
            presenter = presenter,
            viewStateProperty = viewStateProperty,
            initialValue = initialValue,
            isStateAvailableToSet = isStateAvailableToSet
        )
    }

    fun onDestroyOwner(owner: Any) {
        storeByOwnerManager.clear(owner)
    }

    fun <T> storeInSession(
        getPresenterClass: () -> KClass<*>,
        presenter: LifecyclePresenter<*, *, *, *, *>,
        viewStateProperty: KMutableProperty0<T>?,
        initialValue: T,
        isStateAvailableToSet: () -> Boolean
    ): StoreDelegateManager<KClass<*>>.Delegate<T> {
        return storeInSessionManager.obtain(
            ownerFactory = getPresenterClass,
            presenter = presenter,
            viewStateProperty = viewStateProperty,
            initialValue = initialValue,
            isStateAvailableToSet = isStateAvailableToSet
        )
    }

    fun restoreProperties(presenter: LifecyclePresenter<*, *, *, *, *>) {
        // A presenter with no entries is a no-op; removing after the run means each pending list
        // is replayed at most once.
        propertiesToRestore[presenter]?.forEach { it.restore() }
        propertiesToRestore.remove(presenter)
    }
}
