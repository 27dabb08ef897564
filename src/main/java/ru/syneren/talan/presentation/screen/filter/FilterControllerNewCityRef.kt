/*
 * Forwards a chosen city, its selection flag and a dismiss callback unchanged to the presenter's
 * newCity call.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.CityModel

internal class FilterControllerNewCityRef(private val presenter : FilterControllerPresenter) : Function3<CityModel, Boolean, Function0<Unit>, Unit> {
    override fun invoke(city: CityModel, selected: Boolean, dismiss: Function0<Unit>) { presenter.newCity(city, selected, dismiss) }
}
