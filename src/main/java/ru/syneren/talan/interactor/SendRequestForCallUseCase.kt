/*
 * Sends a call-back request for the stored user in their selected city through the support API. It
 * looks up the city name from the city id and picks the "callback" operator whose cityId matches.
 * It then combines these with the Params fields into one RequestForCall.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.interactor.extensions.sl_api_extensions.RequestForCall
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.extensions.sl_api_extensions.sendRequestForCall
import ru.syneren.talan.interactor.source.UserDataStorage

class SendRequestForCallUseCase(
    private val userDataStorage: UserDataStorage,
    private val supportApi: SupportApi,
    private val getCityNamesByIdsUseCase: GetCityNamesByIdsUseCase,
    private val getSupportOperators: GetSupportOperators,
) : UseCase<Unit, SendRequestForCallUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        val uid = userDataStorage.uid
        // With no selected city this throws IllegalArgumentException before any network call.
        val cityId = requireNotNull(userDataStorage.userSelectedCityId)
        // first() throws if the list of names comes back empty.
        val cityName = getCityNamesByIdsUseCase.execute(GetCityNamesByIdsUseCase.Params(listOf(cityId)), scope)
            .first()

        // If no operator matches the city, this throws, so no request is sent.
        val support = getSupportOperators("callback", scope)
            .await().find { it.cityId == cityId } ?: throw Exception("Not Found Operator")

        val supportId = support.id.toString()
        val request = RequestForCall(uid, supportId, params.name, params.phone, cityName, params.timeToCall)
        supportApi.sendRequestForCall(request)
        Unit
    }

    class Params(
        val name: String,
        val phone: String,
        val timeToCall: String
    )
}
