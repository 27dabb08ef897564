package ru.syneren.talan.data.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * A list of urls (an Array<String> column) is stored as one JSON array text value.
 */
class UrlsListConverter {
    @TypeConverter
    fun fromUrls(urls: Array<String>): String = Json.encodeToString(ListSerializer(String.serializer()), urls.toList())

    @TypeConverter
    fun toUrls(json: String): Array<String> = Json.decodeFromString(ListSerializer(String.serializer()), json).toTypedArray()
}
