/*
 * Room type converter that stores a List<String> as one JSON array string column and parses it
 * back on read; malformed stored text makes the read throw.
 */
package ru.syneren.talan.data.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class StringListConverter {
    @TypeConverter
    fun fromStringList(list: List<String>): String = Json.encodeToString(ListSerializer(String.serializer()), list)

    @TypeConverter
    fun toStringList(json: String): List<String> = Json.decodeFromString(ListSerializer(String.serializer()), json)
}
