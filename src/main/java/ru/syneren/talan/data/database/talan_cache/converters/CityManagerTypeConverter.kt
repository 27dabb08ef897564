/*
 * Room converter that stores a nullable CityManager as JSON text, with the empty string used for
 * null in both directions.
 */
package ru.syneren.talan.data.database.talan_cache.converters

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json
import ru.syneren.talan.entity.CityManager

class CityManagerTypeConverter {

    @TypeConverter
    fun fromCityManager(manager: CityManager?) =
        if (manager == null) ""
        else Json.encodeToString(CityManager.serializer(), manager)

    @TypeConverter
    fun toCityManager(json: String) =
        if (json == "") null
        else Json.decodeFromString(CityManager.serializer(), json)

}
