/*
 * Stores the office map URLs for two map services in preferences under the keys that
 * GetCityOfficeToMapUseCase later reads back.
 */
package ru.syneren.talan.interactor.city

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences

class PutCityOfficeMapsUseCase(private val preferences: Preferences)
    : UseCase<Unit, PutCityOfficeMapsUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        val urlToYandexMap = params.urlToYandexMap
        val urlToDGis = params.urlToDGis
        // Both values go through one editor chain and are applied together.
        preferences.editor()
                .putString("YANDEX_MAP_OFFICE", urlToYandexMap)
                .putString("DGIS_MAP_OFFICE", urlToDGis)
                .apply()
    }

    /**
     * The constructor takes the DGis URL before the Yandex one, the reverse of the write order, so
     * named arguments keep them from being swapped.
     */
    class Params(val urlToDGis: String, val urlToYandexMap: String)
}
