/*
 * Builds the academy main screen from a city id, the academy info item and the promotion events.
 * The city comes from params when given and otherwise from the default user city. Errors from the
 * city or info calls propagate to the caller, and only the promotions call is guarded.
 */
package ru.syneren.talan.interactor.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.sl.model.AcademyItem
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.academy.AcademyMainData
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPromotionsUseCase
import ru.syneren.talan.interactor.PromotionsScreenData
import ru.syneren.talan.presentation.screen.academy.GetAcademyInfoUseCase

class GetAcademyMainDataUseCase(
    private val academyInfoUseCase: GetAcademyInfoUseCase,
    private val defaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val academyApi: AcademyApi
) : UseCase<AcademyMainData, GetAcademyMainDataUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): AcademyMainData {
        val academyId = params.cityId ?: defaultUserCityUseCase.execute(Unit, scope).id
        val academyInfoData: AcademyItem = academyInfoUseCase.execute(Unit, scope)
        // Promotions are optional: on failure the academy page is shown without events
        val promotions: PromotionsScreenData? = try {  getPromotionsUseCase.execute(Unit, scope) }catch (e: Exception){ null }


        return AcademyMainData(
            title = academyInfoData.title,
            bannerUrl = academyInfoData.bannerURL,
            descriptions = academyInfoData.description.filterNot {
                it.isNullOrEmpty()
            },
            promotions = promotions?.events?.filter { (it as EventModel).isAcademy } ?: emptyList(),
            cityId = academyId,
        )
    }


    class Params(val cityId: String? = null)
}
