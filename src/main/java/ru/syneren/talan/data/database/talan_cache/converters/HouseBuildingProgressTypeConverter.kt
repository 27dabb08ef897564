/*
 * Room converter that stores a nullable list of HouseBuildingProgress as a JSON array string, with
 * null written as the empty string.
 */
package ru.syneren.talan.data.database.talan_cache.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.syneren.talan.entity.HouseBuildingProgress

class HouseBuildingProgressTypeConverter {

    @TypeConverter
    fun fromBuildingProgress(buildingProgress: List<HouseBuildingProgress>?) =
        if (buildingProgress != null) Json.encodeToString(ListSerializer(HouseBuildingProgress.serializer()), buildingProgress)
        else ""

    /**
     * Only "" maps back to null. An empty list was written as "[]", so it reads back as an empty
     * list and not as null.
     */
    @TypeConverter
    fun toBuildingProgress(json: String) =
        if (json == "") null
        else Json.decodeFromString(ListSerializer(HouseBuildingProgress.serializer()), json)

}
