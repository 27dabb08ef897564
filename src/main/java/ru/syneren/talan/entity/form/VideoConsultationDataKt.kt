/*
 * Converts service-layer consultation models into form entities, replacing null avatar, name and
 * position with empty strings, and formats second-based timestamps as a Calendar or a time string.
 */
@file:JvmName("VideoConsultationDataKt")

package ru.syneren.talan.entity.form

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.syneren.sl.model.ConsultantFreetime
import ru.syneren.sl.model.VideoConsultationFreetime

fun VideoConsultationFreetime.toConsultationDate() = ConsultationDate(
    timestamp,
    consultants.map { it.toVideoConsultant() }
)

fun ru.syneren.sl.model.VideoConsultant.toVideoConsultant() = VideoConsultant(
    id.toString(),
    avatarUrl ?: "",
    "${name ?: ""} ${lastName ?: ""}",
    position ?: "",
    freetime.map { it.toConsultationTime() }
)

fun ConsultantFreetime.toConsultationTime() = ConsultationTime(
    timstampFrom,
    timstampTo,
    datetimeFrom,
    datetimeTo
)

// time is given in seconds
fun getCalendar(time: Long): Calendar {
    return Calendar.getInstance().apply {
        // Seconds are scaled to milliseconds, so 90 becomes 90000.
        timeInMillis = time * 1000
    }
}

/**
 * The default pattern kk:mm counts hours 1 to 24, so midnight prints as 24:00.
 */
fun time(time: Long, format: String = "kk:mm"): String = SimpleDateFormat(format, Locale.getDefault()).format(
    Date(time * 1000))
