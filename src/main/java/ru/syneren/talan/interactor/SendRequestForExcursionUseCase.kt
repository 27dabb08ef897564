/*
 * Sends an excursion request for the stored user to the support operator that serves the chosen
 * city. execute awaits the operator list for the excursion category, picks the operator whose
 * cityId matches Params.cityId, and passes the uid, operator id, name, phone and city name to
 * sendRequestForExcursion.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.interactor.extensions.sl_api_extensions.RequestForExcursion
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.extensions.sl_api_extensions.sendRequestForExcursion
import ru.syneren.talan.interactor.source.UserDataStorage

class SendRequestForExcursionUseCase(
    private val supportApi: SupportApi,
    private val getSupportOperators: GetSupportOperators,
    private val userDataStorage: UserDataStorage
) : UseCase<Unit, SendRequestForExcursionUseCase.Params> {

    class Params(
        val name: String,
        val phone: String,
        val cityName: String,
        val cityId: String
    )

    override suspend fun execute(params: Params, coroutineScope: CoroutineScope) {

        val uid = userDataStorage.uid

        val cityId = params.cityId

        /**
         * invoke returns a deferred result that is awaited here, so execute suspends until the
         * operator list is loaded.
         */
        val operators = getSupportOperators.invoke("excursion", coroutineScope).await()

        /**
         * If several operators share a city, the first match wins; with no match, a plain
         * Exception stops the call before anything is sent.
         */
        val operator = operators.firstOrNull {
            it.cityId == cityId
        } ?: throw Exception("Not Found Operator")

        val operatorId = operator.id.toString()

        supportApi.sendRequestForExcursion(
            RequestForExcursion(
                uid,
                operatorId,
                params.name,
                params.phone,
                params.cityName
            )
        )
    }
}
