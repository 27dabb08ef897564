/*
 * Waits for a deferred clearing job to finish, printing any Throwable's stack trace instead of
 * rethrowing it.
 */
package ru.syneren.talan.presentation.screen.reserve

internal suspend fun clearingUnreadChat(
        deferred: kotlinx.coroutines.Deferred<kotlin.Unit>,
        params: ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase.Params) =
        try {
            deferred.await()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
