/*
 * Builds and sends a trade-in request for the current user. It reads the user id and selected city
 * from storage, resolves the city's name, and picks the trade-in support operator assigned to that
 * city. It then uploads the chosen images and posts a single request that combines the form fields
 * with these resolved values. Each step is a suspend call made in sequence, so a failure at any
 * step stops the steps after it.
 */
package ru.syneren.talan.interactor

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.interactor.extensions.sl_api_extensions.RequestForTradeIn
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.extensions.sl_api_extensions.sendRequestForTradeIn
import ru.syneren.talan.interactor.source.UserDataStorage

class SendRequestForTradeInUseCase(private val userDataStorage: UserDataStorage,
                                   private val uploadImagesUseCase: UploadImagesUseCase,
                                   private val getCityNamesByIdsUseCase: GetCityNamesByIdsUseCase,
                                   private val getSupportOperators: GetSupportOperators,
                                   private val supportApi: SupportApi,
                                   override val connectionChecker: ConnectionChecker)
    : ApiUseCase<Unit, SendRequestForTradeInUseCase.Params>() {


    /**
     * Exceptions from any step propagate out of this method, and nothing partial is sent to the
     * support API.
     */
    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {
        val userId = userDataStorage.uid
        // Throws IllegalArgumentException when no city is selected, before any network call is
        // made.
        val userCityId = requireNotNull(userDataStorage.userSelectedCityId)
        // Only one id is requested, so the first element is that city's name; an empty result
        // throws.
        val cityName = getCityNamesByIdsUseCase.execute(
            params = GetCityNamesByIdsUseCase.Params(listOf(userCityId)),
            scope = scope
        ).first()
        // The trade-in operator responsible for the user's selected city
        val operatorId = (getSupportOperators("trade-in", scope).await()
            .find { it.cityId == userCityId } ?: throw Exception("Not Found Operator")).id.toString()

        // Uploads run only after an operator is found, so a missing operator leaves no images
        // uploaded.
        val imagesIds = uploadImagesUseCase.execute(
            params = UploadImagesUseCase.Params(params.images),
            scope = scope
        )

        // Named arguments map each field explicitly, so their order here need not match the order
        // in Params.
        supportApi.sendRequestForTradeIn(
            RequestForTradeIn(
                userId = userId,
                operatorId = operatorId,
                firstName = params.firstName,
                lastName = params.lastName,
                middleName = params.middleName,
                phone = params.phone,
                cityName = cityName,
                address = params.address,
                area = params.area,
                yearOfConstruction = params.yearOfConstruction,
                rooms = params.rooms,
                images = imagesIds,
                goodDesign = params.goodDesign,
                lastFloor = params.lastFloor,
                realtorName = params.realtorName,
                realtorSurname = params.realtorSurname,
                realtorAgency = params.realtorAgency
            )
        )

    }

    /**
     * Callers using positional arguments must note that realtorSurname comes before realtorName;
     * both flags default to false.
     */
    class Params(val images: List<Uri>,
                 val firstName: String,
                 val lastName: String,
                 val middleName: String,
                 val phone: String,
                 val address: String,
                 val area: String,
                 val yearOfConstruction: String,
                 val rooms: String,
                 val realtorSurname: String,
                 val realtorName: String,
                 val realtorAgency: String,
                 val goodDesign: Boolean = false,
                 val lastFloor: Boolean = false
                 )
}
