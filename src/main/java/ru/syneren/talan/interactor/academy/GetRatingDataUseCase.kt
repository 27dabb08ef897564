/*
 * Fetches the academy hall-of-fame rating for the stored user and their selected city, then
 * converts the API response into a RatingData.
 */
package ru.syneren.talan.interactor.academy

import ru.syneren.talan.entity.academy.RatingData.Companion.toRatingData
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.entity.academy.RatingData
import ru.syneren.talan.interactor.source.UserDataStorage

class GetRatingDataUseCase(
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage
) : UseCase<RatingData, GetRatingDataUseCase.Params> {
    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): RatingData {
        // The user id and city id are read from UserDataStorage each time the use case runs.
        val result = academyApi.getDynamicAcademyHallOfFame(
            userDataStorage.uid,
            userDataStorage.userSelectedCityId
        )
        return result.toRatingData()
    }

    class Params(val cityId: String? = null)
}
