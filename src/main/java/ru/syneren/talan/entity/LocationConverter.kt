/*
 * Turns a Location into JSON text and back; a null Location encodes to empty text, and empty text
 * decodes to null.
 */
package ru.syneren.talan.entity

import kotlinx.serialization.json.Json

class LocationConverter {
    fun fromLocation(location: Location?): String =
        location?.let { Json.encodeToString(Location.serializer(), it) }.orEmpty()

    /**
     * Any text other than the empty string must be valid Location JSON, or decodeFromString
     * throws.
     */
    fun toLocation(json: String): Location? =
        if (json == "") null else Json.decodeFromString(Location.serializer(), json)
}
