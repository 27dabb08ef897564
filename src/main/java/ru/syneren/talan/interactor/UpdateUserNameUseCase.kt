/*
 * Posts the first, last and middle names from a server user model to the users API for the stored
 * user id, running in the caller's coroutine.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.UserWithRelations
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.source.UserDataStorage

class UpdateUserNameUseCase(
    private val usersApi: UsersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<Unit, UpdateUserNameUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        usersApi.postDynamicUserByUserid(
            userDataStorage.uid,
            UserWithRelations().apply {
                firstName = params.userModel.firstName
                lastName = params.userModel.lastName
                middleName = params.userModel.middleName
            }
        )
    }

    class Params(val userModel: UserServerModel)
}
