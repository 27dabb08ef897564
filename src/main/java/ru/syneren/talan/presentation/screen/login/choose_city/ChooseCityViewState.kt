/*
 * Screen state holding the loaded cities that search and selection filter.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import ru.syneren.talan.entity.CityModel

interface ChooseCityViewState {
    var list: List<CityModel>
}
