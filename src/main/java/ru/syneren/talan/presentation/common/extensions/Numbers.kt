/*
 * Float comparison with a fixed tolerance, plus checks for values with no fractional part.
 */
package ru.syneren.talan.presentation.common.extensions

import kotlin.math.abs

infix fun Float.eq(value: Float): Boolean {
    val epsilon = 0.00001f
    // A difference below 0.00001 counts as equal, so 1.0f eq 1.000005f is true while 1.0f eq
    // 1.0001f is false.
    return abs(this - value) < epsilon
}

infix fun Float.neq(value: Float): Boolean {
    val epsilon = 0.00001f
    // Same tolerance as eq with the opposite test, so for any two values exactly one of eq and neq
    // is true.
    return abs(this - value) >= epsilon
}

/**
 * 3.0 gives true and 3.5 gives false.
 */
fun Double.hasZeroAfterPoint() = this % 1.0 == 0.0

fun Float.hasZeroAfterPoint() = this % 1.0f == 0.0f
