/*
 * Keys the simple mapper by each class's Java binary name, so callers must pass names in that
 * form, such as Outer$Inner for nested classes.
 */
package ru.syneren.sl.statistics.mapper

import kotlin.reflect.KClass

class StatisticScreenClassMapper(
	vararg pairs: Pair<KClass<*>, String>
) : SimpleStatisticScreenMapper(*initPairs(pairs)) {
	companion object {
		private fun initPairs(pairs: Array<out Pair<KClass<*>, String>>) =
			pairs.map { pair -> pair.first.java.name to pair.second }
				.toTypedArray()
	}
}
