/*
 * Implements the statistics wrapper by writing each sent event, pause and resume call to the
 * Android debug log under one tag. Instances come only from the nested Builder, whose tag defaults
 * to TAG unless reassigned before build().
 */
package ru.syneren.sl.statistics.wrapper

import android.util.Log

import ru.syneren.sl.statistics.event.StatisticEvent

/**
 * Статистика в консоль
 */
class ConsoleStatisticWrapper private constructor(
    private val tag: String
) : StatisticWrapper {

    override fun <T : StatisticEvent> send(event: T) {
        Log.d(tag, "send: $event")
    }

    override fun pause() {
        Log.d(tag, "pause()")
    }

    override fun resume() {
        Log.d(tag, "resume()")
    }

    class Builder {
        var tag: String = TAG

        fun build(): ConsoleStatisticWrapper {
            return ConsoleStatisticWrapper(tag)
        }
    }

    companion object {
        const val TAG = "ConsoleStatistic"
    }
}
