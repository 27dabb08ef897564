/*
 * A process-wide singleton that sends each event, pause and resume to every wrapper in the current
 * config, logging each step when the config is in debug mode. Until init runs, calls use the
 * config built below from "none" values and the PHONE device type.
 */
package ru.syneren.sl.statistics

import android.util.Log
import ru.syneren.sl.statistics.common.DeviceType
import ru.syneren.sl.statistics.config.StatisticConfig
import ru.syneren.sl.statistics.event.StatisticEvent

object Statistic {

    const val TAG = "Statistic"

    var config = StatisticConfig.Builder("none", DeviceType.PHONE, "none", "none").build()
        /**
         * The private setter means only init can replace the config.
         */
        private set

    fun init(
        newConfig: StatisticConfig
    ) {
        // Each method reads config afresh on every call, so after this line all sends go to the
        // new wrapper list.
        this.config = newConfig
        if (newConfig.isDebug) Log.d(TAG, "Statistic initialized: config=${this.config}")
    }

    fun <T : StatisticEvent> sendEvent(event: T) {
        if (config.isDebug) Log.d(TAG, "Send event: $event")
        config.wrapperList.forEach { wrapper -> wrapper.send(event) }
    }

    fun pause() {
        if (config.isDebug) Log.d(TAG, "Pause")
        config.wrapperList.forEach { wrapper -> wrapper.pause() }
    }

    fun resume() {
        if (config.isDebug) Log.d(TAG, "Resume")
        config.wrapperList.forEach { wrapper -> wrapper.resume() }
    }
}
