/*
 * Three size choices with no values or behavior attached.
 */
package ru.syneren.talan.presentation.common.extensions

enum class UrlSize {
    SMALL,
    MIDDLE,
    LARGE
}
