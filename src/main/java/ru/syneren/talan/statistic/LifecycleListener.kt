/*
 * Callbacks that take any screen object, one when it is attached and one when it is detached.
 */
package ru.syneren.talan.statistic

interface LifecycleListener {
    fun onAttach(screen: Any)
    fun onDetach(screen: Any)
}
