package ru.syneren.talan.data.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.syneren.talan.entity.Location

/**
 * A list of points (List<Location>) is stored as one JSON array text value.
 */
class GeoDataListConverter {
    @TypeConverter
    fun fromGeoData(points: List<Location>): String = Json.encodeToString(ListSerializer(Location.serializer()), points)

    @TypeConverter
    fun toGeoData(json: String): List<Location> = Json.decodeFromString(ListSerializer(Location.serializer()), json)
}
