/*
 * Resolves a city id and name from one of three parameter shapes and saves them in UserDataStorage
 * as the current user's selected city.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

class UpdateUserCityUseCase(
    private val userDataStorage: UserDataStorage,
    private val cityReader: CitiesReader
) : UseCase<Unit, UpdateUserCityUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        val cityId = when (params) {
            is Params.ByCityId -> params.cityId
            is Params.ByCityParams -> params.city.id
            is Params.ByCityNameParams -> params.cityId
        }

        // Only ByCityId needs a lookup. It asks the reader for the names of a one-element id list
        // and takes the first result, so an empty result throws NoSuchElementException.
        val cityName = when (params) {
            is Params.ByCityId -> cityReader.getCityNamesById(listOf(params.cityId)).first()
            is Params.ByCityParams -> params.city.name
            is Params.ByCityNameParams -> params.cityName
        }

        userDataStorage.setUserSelectedCity(cityId, cityName, userDataStorage.uid)
    }

    /**
     * Because the class is sealed, both when expressions stay exhaustive, and adding a subclass
     * forces both to be updated.
     */
    sealed class Params {

        class ByCityParams(val city: CityModel) : Params()

        class ByCityId(val cityId: String) : Params()

        class ByCityNameParams(val cityId: String, val cityName: String) : Params()
    }
}
