/*
 * Fetches the current user's chats from the messages endpoint, using the uid from UserDataStorage,
 * and returns only their ids.
 */
package ru.syneren.talan.interactor.chat

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.interactor.source.UserDataStorage

class GetChatsUseCase(
    private val usersApi: UsersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<List<String>, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): List<String> {
        val uid = userDataStorage.uid
        val chats = usersApi.getDynamicUserByUseridMessages(uid).chats

        // The ids keep the order of the response, and an empty chat list gives an empty result.
        return chats.map { it.id }
    }
}
