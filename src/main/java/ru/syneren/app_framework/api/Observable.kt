/*
 * Keeps a list of observers and pushes updates to them; each subscribe, unsubscribe and notify is
 * launched on the main dispatcher, so the list is only touched there.
 */
package ru.syneren.app_framework.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class Observable<TObserver>() {

    private val observers = mutableListOf<TObserver>()

    fun notManagedObserve(observer: TObserver) {
        GlobalScope.launch(Dispatchers.Main) {
            observers.add(observer)
            // A new observer is notified at once, without waiting for notifyObservers.
            notifyObserver(observer)
        }
    }

    fun unsubscribe(observer: TObserver) {
        GlobalScope.launch(Dispatchers.Main) {
            observers.remove(observer)
        }
    }

    fun notifyObservers() {
        GlobalScope.launch(Dispatchers.Main) {
            observers.forEach { notifyObserver(it) }
        }
    }

    protected abstract fun notifyObserver(observer: TObserver)
}
