/*
 * Holds SESSION_TIMEOUT, a Long constant with the value 10000.
 */
package ru.syneren.sl.statistics.extra.yandex

object StatisticYandexConstants {

    const val SESSION_TIMEOUT = 10000L

}
