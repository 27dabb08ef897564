package ru.syneren.talan.interactor.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.entity.academy.RatingData
import ru.syneren.talan.interactor.source.UserDataStorage

/**
 * Loads the academy hall of fame for the stored user and city.
 */
class GetRatingDataUseCase(
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage
) : UseCase<RatingData, GetRatingDataUseCase.Params> {
    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): RatingData {
        // Both the user id and the city come from UserDataStorage.
        val result = academyApi.getDynamicAcademyHallOfFame(
            userDataStorage.uid,
            userDataStorage.userSelectedCityId
        )
        return RatingData.toRatingData(result)
    }

    class Params(val cityId: String? = null)
}
