/*
 * A consultation day with its consultants; only date and availableTime are serialized, and the
 * other fields are derived from date.
 */
package ru.syneren.talan.entity.form

import java.util.Calendar
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class ConsultationDate(
    val date: Long,
    val availableTime: List<VideoConsultant>

) {
    @Transient
    val dateTrue: Calendar = getCalendar(date)
    /**
     * This must stay after dateTrue, which it reads.
     */
    @Transient
    val day: Int = dateTrue.get(Calendar.DAY_OF_MONTH)
    @Transient
    val dayOfWeek = dateTrue.get(Calendar.DAY_OF_WEEK)
}
