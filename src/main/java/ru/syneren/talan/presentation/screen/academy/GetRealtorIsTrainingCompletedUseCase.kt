/*
 * Implements the ApiUseCase contract for a Boolean training-completion flag with no parameters;
 * the connection checker goes to the base class, and the answer does not depend on any stored user
 * data.
 */
package ru.syneren.talan.presentation.screen.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.talan.interactor.source.UserDataStorage

class GetRealtorIsTrainingCompletedUseCase(
    override val connectionChecker: ConnectionChecker,
    private val userDataStorage: UserDataStorage,
) : ApiUseCase<Boolean, Unit>() {


    override suspend fun makeRequest(params: Unit, scope: CoroutineScope): Boolean {
        userDataStorage.uid
        // Заглушка: всегда возвращает false
        return false
    }
}
