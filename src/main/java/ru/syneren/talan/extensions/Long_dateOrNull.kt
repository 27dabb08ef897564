package ru.syneren.talan.extensions

import java.util.Date
import java.util.Locale

/**
 * Formats a time in milliseconds; 0 or less means no date and gives null.
 */
fun Long.dateOrNull(pattern: String = "dd.MM.yyyy HH:mm", locale: Locale = Locale("ru", "RU")): String? =
    if (this > 0) Date(this).toDateString(pattern, locale) else null
