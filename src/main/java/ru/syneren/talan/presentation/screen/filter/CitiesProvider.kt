/*
 * Wraps the presenter's suspending cities() call as a suspend function value that returns the city
 * list.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.CityModel

internal class CitiesProvider(
    private val receiver: FilterControllerPresenter
): suspend () -> List<CityModel> {

    override suspend fun invoke(): List<CityModel> = receiver.cities()

}
