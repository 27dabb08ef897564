/*
 * Sends the user's city choice to the server as a partial user object that holds only a location
 * with that city name, posted under the given user id.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.Address
import ru.syneren.sl.model.UserWithRelations

class SendUserSelectedCityUseCase(
    override val connectionChecker: ConnectionChecker,
    private val usersApi: UsersApi
): ApiUseCase<Unit, SendUserSelectedCityUseCase.Params>() {

    class Params(val cityName: String, val uid: String)


    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {
        usersApi.postDynamicUserByUserid(
            params.uid,
            UserWithRelations().apply {
                // Only the city is set on the new Address.
                location = Address().apply { city = params.cityName }
            }
        )
    }

}
