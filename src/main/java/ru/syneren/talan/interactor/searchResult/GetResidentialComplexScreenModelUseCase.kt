/*
 * Builds the residential complex screen model from a filter, a group id and an already loaded
 * group list. The group is found locally, and then the real estate and the city are requested by
 * the single ids taken from the filter. The real estate result is awaited only when the model is
 * built, so the city request is issued first. A missing group, an empty real estate result or an
 * empty city result each raise RequiredFieldNotFoundException.
 */
package ru.syneren.talan.interactor.searchResult

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.residentialComplex.ResidentialComplexScreenModel
import ru.syneren.talan.interactor.GetCityListByIdsUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure

class GetResidentialComplexScreenModelUseCase(
    private val getRealEstateByIdUseCase: GetRealEstateListByIdsUseCase,
    private val getCityByIdUseCase: GetCityListByIdsUseCase
) : UseCase<ResidentialComplexScreenModel, GetResidentialComplexScreenModelUseCase.Params> {
    class Params(
        val filter: FilterStructure,
        val groupId: String,
        val groupList: List<OfferGroupModel>
    )

    /**
     * Raised when the group, the real estate or the city cannot be found.
     */
    class RequiredFieldNotFoundException : RuntimeException()

    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): ResidentialComplexScreenModel {
        /**
         * The id comparison here is exact and case-sensitive. Because the group is checked first,
         * a missing group fails before any request is made.
         */
        val group = params.groupList.firstOrNull {
            it.id == params.groupId
        } ?: throw RequiredFieldNotFoundException()

        val realEstateDef = getRealEstateByIdUseCase.execute(
            GetRealEstateListByIdsUseCase.Params(
                listOf(params.filter.realEstateModel.id)
            ),
            scope
        )
        val cities = getCityByIdUseCase.execute(
            GetCityListByIdsUseCase.Params(
                listOf(params.filter.cityModel.id)
            ),
            scope
        )
        /**
         * Only the first element of each result is used, and an empty result throws instead of
         * producing a partial model.
         */
        return ResidentialComplexScreenModel(
            realEstateDef.await().firstOrNull() ?: throw RequiredFieldNotFoundException(),
            cities.firstOrNull() ?: throw RequiredFieldNotFoundException(),
            group
        )
    }
}
