/*
 * Navigation target that receives the city confirmed on this screen.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import ru.syneren.talan.entity.CityModel

interface ChooseCityRouter {
    fun addCityIntoTarget(city: CityModel)
}
