/*
 * Wraps the presenter's roomInfo call as a suspend invoke returning room-count groups.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.RoomCountInfoGroup

private class ShowRoomInfoReference(
    private val presenter: FilterControllerPresenter,
) {
    suspend fun invoke(): List<RoomCountInfoGroup> {
        return presenter.roomInfo()
    }

}
