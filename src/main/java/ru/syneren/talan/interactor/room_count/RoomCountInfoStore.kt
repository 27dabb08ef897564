/*
 * Contract holding an optional RoomCountInfo list and mapping a room string to display text.
 */
package ru.syneren.talan.interactor.room_count

import ru.syneren.talan.entity.RoomCountInfo

interface RoomCountInfoStore {

    var roomCountInfoList: List<RoomCountInfo>?

    fun getRoomCountDisplay(roomString: String): String
}
