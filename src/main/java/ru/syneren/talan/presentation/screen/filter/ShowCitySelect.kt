/*
 * Function value that passes the full city list and the selected subset, unchanged, to the
 * receiver's showCitySelect.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.CityModel

internal class ShowCitySelect(
    private val receiver: FilterControllerMethods
): (List<CityModel>, List<CityModel>) -> Unit {

    override fun invoke(cities: List<CityModel>, selectedCities: List<CityModel>) {
        receiver.showCitySelect(cities, selectedCities)
    }

}
