/*
 * Groups the stored room count entries by description, giving one RoomCountInfoGroup per distinct
 * description in order of first appearance; a null stored list yields an empty result.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.RoomCountInfoGroup
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

class GetGroupedRoomCountInfoUseCase(private val roomCountInfoStore: RoomCountInfoStore) : UseCase<List<RoomCountInfoGroup>, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope): List<RoomCountInfoGroup> {
        return roomCountInfoStore.roomCountInfoList.orEmpty()
                .groupBy { it.description }
                .map {(title, info) ->
                    RoomCountInfoGroup(title, info)
                }
    }

}
