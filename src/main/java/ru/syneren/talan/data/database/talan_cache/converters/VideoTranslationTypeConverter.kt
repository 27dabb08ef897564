/*
 * Room converter that stores a nullable list of VideoTranslation as a JSON array string, with null
 * written as the empty string.
 */
package ru.syneren.talan.data.database.talan_cache.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.syneren.talan.entity.VideoTranslation

class VideoTranslationTypeConverter {

    @TypeConverter
    fun fromVideoTranslations(translations: List<VideoTranslation>?) =
        if (translations != null) Json.encodeToString(ListSerializer(VideoTranslation.serializer()), translations)
        else ""

    /**
     * Only "" maps back to null. An empty list was stored as "[]", so it decodes to an empty list,
     * not null.
     */
    @TypeConverter
    fun toVideoTranslations(json: String) =
        if (json == "") null
        else Json.decodeFromString(ListSerializer(VideoTranslation.serializer()), json)

}
