/*
 * Turns screen attach and detach callbacks into showScreen and hideScreen statistic events. A
 * class-to-name table, shared through the companion, maps each screen's runtime class to a label.
 * Every callback launches a coroutine in the injected scope. That coroutine looks up the label and
 * sends the event, or writes a debug line when the class has no entry.
 */
package ru.syneren.talan.statistic

import android.util.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent

class StatisticLifecycleListener(private val eventLogger: EventLogger, private val scope: CoroutineScope):
    LifecycleListener, CoroutineScope by scope {


    companion object {
        /**
         * Shared by all instances; it stays empty until addScreens runs, so every lookup before
         * then finds nothing.
         */
        private var controllerToScreenNamePairs = listOf<Pair<KClass<*>, String>>()

        fun addScreens(vararg controllerToScreenNamePairs: Pair<KClass<*>, String>) {
            controllerToScreenNamePairs.also {
                this@Companion.controllerToScreenNamePairs =
                    controllerToScreenNamePairs.toList()
            }
        }
    }

    override fun onAttach(screen: Any) {
        logScreen(screen, LogType.SHOW)
    }

    override fun onDetach(screen: Any) {
        logScreen(screen, LogType.HIDE)
    }

    private fun logScreen(screen: Any, logType: LogType) {
        launch {
            // Matching uses exact class equality, so an instance of a subclass of a registered
            // class finds no label.
            controllerToScreenNamePairs.firstOrNull { it.first == screen::class }?.second?.let {
                when (logType) {
                    LogType.SHOW -> {
                        Statistic.logCustomEvent("showScreen", it)
                    }
                    LogType.HIDE -> {
                        Statistic.logCustomEvent("hideScreen", it)
                    }
                }
            } ?: Log.d("JCD", "SCREEN ${screen::class} not found")
        }
    }

    private enum class LogType(val category: String) {
        SHOW("show_screen"),
        HIDE("hide_screen")
    }
}
