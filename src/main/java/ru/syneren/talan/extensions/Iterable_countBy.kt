/*
 * Counts items per key, e.g. ["a","bb","c"] by length gives {1=2, 2=1}.
 */
package ru.syneren.talan.extensions

inline fun <T, K>Iterable<T>.countBy(keySelector: (T) -> K): Map<K, Int> {
    val result = HashMap<K, Int>()

    val iterator = iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        val key = keySelector(item)
        val itemCount: Int = result[keySelector(item)] ?: 0

        result[key] = itemCount + 1
    }

    return result
}
