/*
 * Marks one chat as read for the current user by posting a MarkChatAsRead body with the chat id to
 * that user's messages endpoint.
 */
package ru.syneren.talan.interactor.chat

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.MarkChatAsRead
import ru.syneren.talan.interactor.source.UserDataStorage

class ClearingUnreadChatUseCase(
    private val usersApi: UsersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<Unit, ClearingUnreadChatUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {

        // The uid is read from storage on each call, so it is whichever user is stored at that
        // moment.
        val uid = userDataStorage.uid
        usersApi.postDynamicUserByUseridMessages(uid, MarkChatAsRead().chatId(params.chatId))
    }

    class Params(val chatId: String)
}
