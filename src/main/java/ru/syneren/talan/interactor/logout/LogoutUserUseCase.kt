/*
 * Clears the stored user data through UserDataStorage.clean(). The Unit params and the given
 * coroutine scope are not used.
 */
package ru.syneren.talan.interactor.logout

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.interactor.source.UserDataStorage

class LogoutUserUseCase(
    private val userDataStorage: UserDataStorage
) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope) {
        userDataStorage.clean()
    }
}
