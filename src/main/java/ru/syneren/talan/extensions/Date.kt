package ru.syneren.talan.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Uses the default time zone, so the day's end is local time.
 */
fun Date.getEndOfDay(): Date = Calendar.getInstance().apply {
    time = this@getEndOfDay
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.time

fun Date.getDayCountTo(endDate: Date): Long {
    // Rounding absorbs 23- or 25-hour days, e.g. 36 hours apart gives 2.
    return Math.round((endDate.time - this.time).toDouble() / (1000 * 60 * 60 * 24))
}

/**
 * One less than getDayCountTo, e.g. 3 days apart gives 2.
 */
fun Date.daysBetween(endDate: Date) = Math.round((endDate.time - this.time).toDouble() / (1000 * 60 * 60 * 24)) - 1

fun SimpleDateFormat.parseOrNull(source: String): Date? = try {
    this.parse(source)
} catch (e: ParseException) {
    null
}

fun Date.toDateString(pattern: String, locale: Locale = Locale("ru", "RU")): String =
    SimpleDateFormat(pattern, locale).format(this)

/**
 * Formats these epoch milliseconds with the pattern, in the default time zone.
 */
fun Long.date(pattern: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(Date(this))

/**
 * Like date, but an unusable pattern gives null instead of throwing.
 */
fun Long.dateOrNull(pattern: String = "dd.MM.yyyy", locale: Locale = Locale.getDefault()): String? = try {
    date(pattern, locale)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * Epoch milliseconds as a Russian day, month name and year, e.g. "05 января 2024".
 */
fun Long.dayMonthYear(): String = date("dd MMMM yyyy", Locale("ru", "RU"))

/**
 * The capitalised Russian name of the month these epoch milliseconds fall in, e.g. "Январь", or
 * its short form ("Янв.") for axis labels.
 */
fun Long.monthName(short: Boolean = false): String =
    date(if (short) "LLL" else "LLLL", Locale("ru", "RU"))
        .replaceFirstChar { it.uppercase(Locale("ru", "RU")) }
