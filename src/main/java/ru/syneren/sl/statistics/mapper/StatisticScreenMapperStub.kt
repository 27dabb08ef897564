/*
 * Returns null for every screen name, so no name is ever mapped.
 */
package ru.syneren.sl.statistics.mapper

class StatisticScreenMapperStub : StatisticScreenMapper {
	override fun map(platformScreenName: String): Nothing? = null
}
