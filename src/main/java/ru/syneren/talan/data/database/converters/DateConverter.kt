package ru.syneren.talan.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * A Date column is stored as its epoch milliseconds; null stays NULL.
 */
class DateConverter {
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(time: Long?): Date? = time?.let { Date(it) }
}
