/*
 * Declares two listener setters taking two nullable strings, plus register, unregister and
 * release.
 */
package ru.syneren.shot_watcher

interface ShotWatcher {

    fun onScreenShotAfter(listener: (String?, String?) -> Unit)

    fun onScreenShowBefore(listener: (String?, String?) -> Unit)

    fun register()

    fun unregister()

    fun release()

}
