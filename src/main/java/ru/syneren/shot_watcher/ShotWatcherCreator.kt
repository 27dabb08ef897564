/*
 * Static factory that builds a ShotWatcherImpl for a Context and exposes it only through the
 * ShotWatcher interface.
 */
package ru.syneren.shot_watcher

import android.content.Context
import ru.syneren.shot_watcher.implimentation.ShotWatcherImpl

class ShotWatcherCreator {

    companion object {
        @JvmStatic
        fun create(context: Context): ShotWatcher {
            return ShotWatcherImpl(context)
        }
    }
}
