/*
 * Chooses the main screen's starting city and the order of the city list, then saves the choice. A
 * stored user choice wins. Otherwise the nearest located city within a distance cut-off of the
 * last known location is used. The chosen city is moved to the top.
 */
package ru.syneren.talan.presentation.screen.main_screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

class GetBuyerMainCityStateUseCase constructor(
    private val citiesReader: CitiesReader,
    private val userDataStorage: UserDataStorage,
    private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val updateUserCityUseCase: UpdateUserCityUseCase,
    private val getCityListUseCase: GetCityListUseCase
) : UseCase<GetBuyerMainCityStateUseCase.CityState, Unit> {

    /**
     * Cut-off for distanceTo results: only a city closer than this is picked automatically.
     */
    val minLonLatDegrees = 0.3f

    override suspend fun execute(params: Unit, scope: CoroutineScope): CityState {
        val cities = getCityListUseCase.execute(scope).sortedBy { it.name }

        var defaultCity = withContext(Dispatchers.Default) {
            userDataStorage.userSelectedCityId
        }

        var defaultCities = cities

        // try load default city if exist location
        if (defaultCity == null) {
            if(
                userDataStorage.lastUserLocation != null &&
                cities.any { it.location != null }
            ) {
                val citiesToDistance = cities
                    .filter { it.location != null }
                    .map { CityToDistance(it, it.location!!.distanceTo(userDataStorage.lastUserLocation!!)) }

                // Picks the nearest city under the cut-off: distances 0.5, 0.2 and 0.1 give the
                // 0.1 city. If none is under it, this stays null.
                defaultCity = citiesToDistance
                    .filter { it.distance < minLonLatDegrees }
                    .minByOrNull { it.distance }?.let { it.city.id }


                if(defaultCity == null) {
                    // With no city close enough, located cities come nearest first, then cities
                    // without a location in name order.
                    defaultCities =
                        citiesToDistance
                            .sortedBy { it.distance }.map { it.city }.toMutableList().apply {
                                addAll(
                                    cities.filter { it.location == null }
                                )
                            }
                }
            }
            else     {
                defaultCities = cities.sortedBy { it.name }
            }
        }

        // move the default city to the top of the list
        if (defaultCity != null) {
            // The index is taken in the name-sorted list, so a stored city is moved within name
            // order.
            val index = cities.indexOfFirst { it.id == defaultCity }
            try {
                if (index < 0) throw IllegalArgumentException("Default city not found '${defaultCity}'")
                defaultCities = cities.moveToFirst(index)
            } catch (e: Exception) {
                // unknown city: the list keeps its order
                defaultCity = null
            }
        }

        // Position 0 is always the current city. The accept prompt shows when no city was
        // resolved, including an unknown stored id.
        val state = CityState(0, defaultCities, defaultCity.isNullOrEmpty())

        // Falls back to the first entry, which needs a non-empty list.
        val currentCity = defaultCities.firstOrNull { it.id == defaultCity } ?: state.currentCity

        updateUserCityUseCase.execute(
            UpdateUserCityUseCase.Params.ByCityId(currentCity.id),
            scope
        )

        return state
    }

    private data class CityToDistance(val city: CityModel, val distance: Float)

    class CityState(
        val pos: Int,
        var all: List<CityModel>,
        var isNeedShowAcceptCity: Boolean
    ) {
        val currentCity: CityModel
            get() = all[pos]
    }

}

/**
 * Returns a new list with that element first and the rest in order: [A, B, C] with index 2 gives
 * [C, A, B].
 */
fun <T> List<T>.moveToFirst(index: Int): List<T> {
    val mutable = toMutableList()
    val city = get(index)
    mutable.removeAt(index)
    mutable.add(0, city)
    return mutable.toList()
}
