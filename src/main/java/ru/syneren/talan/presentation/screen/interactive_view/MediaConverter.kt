/*
 * Converts a media list to JSON text and back, using an empty string to stand for a null list.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class MediaConverter {
    fun fromMediaList(mediaList: List<Media>?): String = mediaList
        ?.let { Json.encodeToString(ListSerializer(Media.serializer()), it) } ?: ""

    /**
     * An empty list encodes as "[]" and so stays distinct from null. Malformed text makes the
     * decoder throw.
     */
    fun toMediaList(jsonText: String): List<Media>? = if (jsonText.isNotEmpty()) {
        Json.decodeFromString<List<Media>>(ListSerializer(Media.serializer()), jsonText)
    } else {
        null
    }
}
