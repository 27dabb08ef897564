/*
 * Predicate helpers for lists: one reports whether an element matches, the other gives the
 * position of the first match.
 */
package ru.syneren.talan.presentation.common.extensions

inline fun <T> List<T>.contains(predicate: (T) -> Boolean): Boolean {
    return this.firstOrNull { predicate(it) } != null
}

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    var index = 0
    for (item in this) {
        // Returns at the first match, so later elements are never tested; no match gives null
        // rather than -1.
        if (predicate(item)) return index
        index++
    }
    return null
}
