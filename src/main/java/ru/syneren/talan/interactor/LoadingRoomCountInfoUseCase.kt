package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.DocumentsApi
import ru.syneren.talan.entity.RoomCountInfo
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

/**
 * Loads at start-up the room-count descriptions (studio, 1 room, ...) that the filter, the search
 * and the chess screens show, from the "room_count_info" document: a JSON list of RoomCountInfo.
 * Without such a document the store keeps what it held.
 */
class LoadingRoomCountInfoUseCase(
    override val connectionChecker: ConnectionChecker,
    private val documentsApi: DocumentsApi,
    private val roomCountInfoStore: RoomCountInfoStore
) : ApiUseCase<Unit, Unit>() {

    override suspend fun makeRequest(params: Unit, scope: CoroutineScope) {
        val documentId = documentsApi.staticDocuments.documents
                .firstOrNull { it.name == ROOM_COUNT_INFO_DOCUMENT }?.id?.toString() ?: return
        val file = documentsApi.getStaticDocumentsItemsByDocumentidBody(documentId)
        roomCountInfoStore.roomCountInfoList =
                Json.decodeFromString(ListSerializer(RoomCountInfo.serializer()), file.readText())
    }

    companion object {
        private const val ROOM_COUNT_INFO_DOCUMENT = "room_count_info"
    }
}
