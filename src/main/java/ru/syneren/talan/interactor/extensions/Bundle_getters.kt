/*
 * Typed reads from a possibly null Bundle: getOrNull yields null for a missing bundle or key, and
 * getOrExcept turns that null into BadParamsException.
 */
package ru.syneren.talan.interactor.extensions

import android.os.Bundle

import ru.syneren.talan.interactor.common.BadParamsException

fun <T> Bundle?.getOrExcept(key: String): T {
    return (getOrNull<Any>(key)
        ?: throw BadParamsException("$key is missing or null!")) as T
}

fun <T> Bundle?.getOrNull(key: String): T? {
    return (this?.get(key)) as T?
}
