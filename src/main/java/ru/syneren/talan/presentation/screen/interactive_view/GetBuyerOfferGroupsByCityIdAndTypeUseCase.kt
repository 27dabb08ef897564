/*
 * Reads a city's offer groups through OfferGroupReader and can narrow them to one OfferGroupType.
 * A null type keeps every group of the city.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferGroupType
import ru.syneren.talan.interactor.source.OfferGroupReader

class GetBuyerOfferGroupsByCityIdAndTypeUseCase(
        private val offerGroupsReader: OfferGroupReader
) : UseCase<List<OfferGroupModel>, GetBuyerOfferGroupsByCityIdAndTypeUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): List<OfferGroupModel> {
        // The full group list is read only so that its size can appear in the debug log next to
        // the city's count.
        val allOfferGroups = offerGroupsReader.read()
        var list = offerGroupsReader.readByCityId(params.cityId)
        if (params.type != null) {
            list = list.filter { it.type == params.type }
        }
        Log.d("JCD", "COMPLEXES " + list.size + " " + allOfferGroups.size)
        return list
    }

    class Params(
            val cityId: String,
            val type: OfferGroupType? = null
    )
}
