/*
 * Reads offer groups with the most specific selector the params allow, runs the minimum-price
 * update on that list, and then returns the list.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferGroupType
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase
import ru.syneren.talan.interactor.source.OfferGroupReader

class GetOfferGroupsUseCase(
    private val shopListReader: OfferGroupReader,
    private val updateOfferGroupMinPrice: UpdateOfferGroupMinPriceUseCase
) : UseCase<List<OfferGroupModel>, GetOfferGroupsUseCase.Params> {
    override suspend fun execute(params: Params, scope: CoroutineScope): List<OfferGroupModel> {
        // Ids take priority, so type and city are ignored when ids are set, and a cityId without a
        // type falls through to the argument-less read.
        val result = when {
            params.ids != null -> shopListReader.read(params.ids.toTypedArray())
            params.offerGroupType != null && params.cityId != null -> shopListReader.read(params.offerGroupType.label, params. cityId)
            params.offerGroupType != null -> shopListReader.read(params.offerGroupType.label)
            else -> shopListReader.read()
        }
        // The update receives the same list that is returned, and this method continues only after
        // execute returns.
        updateOfferGroupMinPrice.execute(UpdateOfferGroupMinPriceUseCase.Params(result), scope)
        return result
    }

    class Params(
        val offerGroupType: OfferGroupType? = null,
        val ids: List<String>? = null,
        val cityId: String? = null
    )
}
