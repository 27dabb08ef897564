/*
 * Looks up one loaded real estate model by its type; a missing type raises an exception whose
 * message is that type's server name.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RealEstateType

class GetRealEstateModelByTypeUseCase(
    private val getRealEstatesOrRequest: GetRealEstatesOrRequest
) : UseCase<RealEstateModel, GetRealEstateModelByTypeUseCase.Params> {
    class NotFoundRealEstateModelByTypeException(type: RealEstateType): Exception(type.serverName)
    class Params(val realEstateType: RealEstateType)

    /**
     * Loads the whole list on each call; find returns the first match, so with duplicate types the
     * earlier model wins.
     */
    override suspend fun execute(params: Params, scope: CoroutineScope): RealEstateModel = getRealEstatesOrRequest
        .execute(scope)
        .find { it.type == params.realEstateType } ?: throw NotFoundRealEstateModelByTypeException(params.realEstateType)
}
