package ru.syneren.talan.data

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.RoomCountInfo
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

/**
 * Keeps the room-count catalogue loaded at start-up in the preferences as one JSON array, so it
 * survives restarts. Until something is stored the list is null.
 */
class RoomCountInfoStoreImpl(private val preferences: Preferences) : RoomCountInfoStore {

    override var roomCountInfoList: List<RoomCountInfo>?
        get() = preferences.getString(ROOM_COUNT_INFO_KEY)
            .takeIf { it.isNotBlank() }
            ?.let { Json.decodeFromString(ListSerializer(RoomCountInfo.serializer()), it) }
        set(value) {
            preferences.editor().use {
                if (value == null) delete(ROOM_COUNT_INFO_KEY)
                else putString(ROOM_COUNT_INFO_KEY, Json.encodeToString(ListSerializer(RoomCountInfo.serializer()), value))
            }
        }

    /**
     * Text shown for an offer's room count: the room count itself where the catalogue says so,
     * else the catalogue's description of it; a room count missing from the catalogue (or an empty
     * description) is shown as it is.
     */
    override fun getRoomCountDisplay(roomString: String): String {
        val info = roomCountInfoList?.firstOrNull { it.roomCount == roomString } ?: return roomString
        return if (info.isShowRoomCountAsDescription) info.roomCount
        else info.realEstateDescription.ifEmpty { roomString }
    }

    companion object {
        private const val ROOM_COUNT_INFO_KEY = "room_count_info"
    }
}
