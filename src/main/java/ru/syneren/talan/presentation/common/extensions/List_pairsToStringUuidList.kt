/*
 * Collects the second value of each pair whose text splits into exactly five dash-separated parts,
 * dropping all other pairs.
 */
package ru.syneren.talan.presentation.common.extensions

fun List<Pair<String, String>>.pairsToStringUuidList() = mapNotNull { (_, uuid) ->
    uuid.takeIf { it.split('-').size == 5 }
}
