/*
 * Reads the two stored office map URLs from preferences and returns them together as a
 * CityOfficeMapUrls; it takes no input.
 */
package ru.syneren.talan.interactor.city

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.CityOfficeMapUrls

class GetCityOfficeToMapUseCase(private val preferences: Preferences) : UseCase<CityOfficeMapUrls, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): CityOfficeMapUrls {
        // These keys are the ones PutCityOfficeMapsUseCase writes, with the YANDEX_MAP_OFFICE
        // value passed first and an empty string as each default.
        return CityOfficeMapUrls(
                preferences.getString("YANDEX_MAP_OFFICE", ""),
                preferences.getString("DGIS_MAP_OFFICE", "")
        )
    }
}
