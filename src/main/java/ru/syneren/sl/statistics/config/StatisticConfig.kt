/*
 * Gathers device, app, debug and wrapper settings into a config whose fields are all read-only and
 * which only the nested Builder can create. The Builder takes the four identity values up front.
 * Chained calls then collect wrappers and the debug flag, and build() passes them across.
 */
package ru.syneren.sl.statistics.config

import ru.syneren.sl.statistics.common.DeviceType
import ru.syneren.sl.statistics.wrapper.StatisticWrapper

class StatisticConfig private constructor(
    val deviceId: String,
    val deviceType: DeviceType,
    val appName: String,
    val appVersion: String,
    val wrapperList: List<StatisticWrapper>,
    val isDebug: Boolean
) {

    class Builder(
        private var deviceId: String,
        private var deviceType: DeviceType,
        private val appName: String,
        private val appVersion: String
    ) {

        private var isDebug: Boolean = false
        /**
         * build() passes this same list rather than a copy, so wrappers added after build() also
         * appear in configs already built.
         */
        private val wrapperList: MutableList<StatisticWrapper> = mutableListOf()

        fun wrapper(statisticWrapper: StatisticWrapper): Builder {
            wrapperList.add(statisticWrapper)
            return this
        }

        fun debug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun build(): StatisticConfig {
            return StatisticConfig(
                deviceId = deviceId,
                deviceType = deviceType,
                appName = appName,
                appVersion = appVersion,
                wrapperList = wrapperList,
                isDebug = isDebug
            )
        }
    }
}
