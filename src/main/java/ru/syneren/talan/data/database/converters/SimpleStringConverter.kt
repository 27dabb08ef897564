package ru.syneren.talan.data.database.converters

import androidx.room.TypeConverter

/**
 * A nullable String column: null is stored as an empty string and read back as null.
 */
class SimpleStringConverter {
    @TypeConverter
    fun fromString(value: String?): String = value.orEmpty()

    @TypeConverter
    fun toString(value: String): String? = value.ifEmpty { null }
}
