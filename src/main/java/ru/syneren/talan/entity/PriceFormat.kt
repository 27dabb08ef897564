package ru.syneren.talan.entity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.roundToInt

/**
 * A whole-rouble price in the Russian form, digits grouped by three with non-breaking spaces and
 * the rouble sign after them: 5000000 becomes "5 000 000 ₽".
 */
fun Long.toRuFormat(): String {
    val symbols = DecimalFormatSymbols().apply { groupingSeparator = '\u00A0' }
    return DecimalFormat("#,###", symbols).format(this) + "\u00A0\u20BD"
}

fun Int.toRuFormat(): String = toLong().toRuFormat()

/**
 * Rounds to the nearest hundred roubles, as monthly credit payments are shown: 25 349 becomes
 * 25 300.
 */
fun Int.roundDiv100(): Int = (this / 100.0).roundToInt() * 100
