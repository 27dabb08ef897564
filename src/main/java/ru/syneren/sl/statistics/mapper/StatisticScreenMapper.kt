/*
 * Translates a platform screen name into a statistic name, or null.
 */
package ru.syneren.sl.statistics.mapper

interface StatisticScreenMapper {
	fun map(platformScreenName: String): String?
}
