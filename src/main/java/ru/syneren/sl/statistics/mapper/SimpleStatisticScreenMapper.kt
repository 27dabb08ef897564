/*
 * Looks up statistic screen names in a mutable map seeded from the constructor pairs. For
 * duplicate keys the last pair wins, and unknown names give null.
 */
package ru.syneren.sl.statistics.mapper

open class SimpleStatisticScreenMapper(vararg pairs: Pair<String, String>) : StatisticScreenMapper {
	private val screenMap = mutableMapOf(*pairs)

	override fun map(platformScreenName: String): String? = screenMap[platformScreenName]

	fun put(platformScreenName: String, screenName: String) {
		screenMap[platformScreenName] = screenName
	}

}
