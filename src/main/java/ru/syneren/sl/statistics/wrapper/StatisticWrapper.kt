package ru.syneren.sl.statistics.wrapper

import ru.syneren.sl.statistics.event.StatisticEvent

/**
 * Класс обертка для работы со статистикой
 */
interface StatisticWrapper {
    /**
     * Accepts any StatisticEvent subtype; pause and resume carry no event.
     */
    fun <T: StatisticEvent> send(event: T)
    fun pause()
    fun resume()
}
