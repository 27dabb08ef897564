/*
 * Contract for a receiver that accepts a chosen city through setCity.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import ru.syneren.talan.entity.CityModel

interface IChooserSetCity {
    /**
     * установка города
     */
    fun setCity(city: CityModel)
}
