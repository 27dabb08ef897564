/*
 * Marks the stored user for deletion on the server with the given reason, then logs the user out
 * through the logout use case.
 */
package ru.syneren.talan.interactor.profile

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.UserDeletionMarkRequest
import ru.syneren.talan.interactor.logout.LogoutUserUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

class DeleteAccountUseCase(
    private val usersApi: UsersApi,
    private val userDataStorage: UserDataStorage,
    private val logoutUserUseCase: LogoutUserUseCase
) : UseCase<Unit, DeleteAccountUseCase.Params> {

    class Params(val reason: String)

    /**
     * The uid is read from storage before logout runs; if the deletion post throws, the exception
     * propagates and logout is skipped.
     */
    override suspend fun execute(params: Params, scope: CoroutineScope) {
        usersApi.postDynamicUserSetdeletionmark(
            UserDeletionMarkRequest()
                .uid(userDataStorage.uid)
                .reason(params.reason)
        )

        logoutUserUseCase.execute(scope = scope)
    }
}
