/*
 * Gathers 3D tour items for an offer and its group, preferring cached items and building or
 * fetching them only when the cache returns nothing for the given id, then writing the new items
 * back. An offer's tour is built locally from its panotour link. A group's tours come from a
 * remote infosystem: its id is looked up by name, then items tagged with the group's complex_id
 * are searched and mapped. With an offer present, group tours are narrowed to that offer's block,
 * section and floor, and offer tours are listed before group tours.
 */
package ru.syneren.talan.interactor.offer

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.sl.model.InfoItemsResponse
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.database.talan_cache.air_tour.IReaderTour3DItem
import ru.syneren.talan.data.database.talan_cache.air_tour.IWriterTour3DItem
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter

class GetTour3DUseCase(
        private val iReaderTour3DItem: IReaderTour3DItem,
        private val iWriterTour3DItem: IWriterTour3DItem,
        private val infosystemsApi: InfosystemsApi
) : UseCase<List<Tour3DItem>, GetTour3DUseCase.Params> {
    class Params(
            val offerModel: OfferModel? = null,
            val offerGroupModel: OfferGroupModel? = null
    )
    /**
     * Either parameter may be null; with both null the result is an empty list and neither the
     * cache nor the API is touched.
     */
    override suspend fun execute(params: Params, scope: CoroutineScope): List<Tour3DItem> {
        var group = params.offerGroupModel?.let { iReaderTour3DItem.getTourForGroup(it.id) } ?: emptyList()
        /**
         * Only an empty cache result triggers a load, so cached items are never refreshed here.
         */
        if(group.isEmpty() && params.offerGroupModel != null) {
            group = load(params.offerGroupModel, scope)
            iWriterTour3DItem.addTour(group)
        }
        var offer = params.offerModel?.let { iReaderTour3DItem.getTourForOffer(it.id) } ?: emptyList()
        if(offer.isEmpty() && params.offerModel != null) {
            offer = load(params.offerModel, scope)
            iWriterTour3DItem.addTour(offer)
        }
        /**
         * Example: an offer with block "2" keeps group tours whose block is null or 2 and drops
         * one with block 3; a non-numeric block becomes null, so only unrestricted tours survive
         * that filter.
         */
        if (params.offerModel != null) {
            // для конкретного предложения оставляем только туры группы без ограничений либо с совпадающими блоком, секцией и этажом
            group = group
                    .filter { it.block == null || it.block == params.offerModel.block.toIntOrNull() }
                    .filter { it.section == null || it.section == params.offerModel.section.toIntOrNull() }
                    .filter { it.floor == null || it.floor == params.offerModel.floor }
        }
        /**
         * distinctBy keeps the first item per id, so when ids collide the offer's own tour wins
         * over a group tour.
         */
        return (offer + group)
                .distinctBy { it.id }
    }

    private suspend fun load(offerModel: OfferModel, scope: CoroutineScope) : List<Tour3DItem> {
        // A null or empty panotour means the offer has no tour and an empty list is returned.
        return if(offerModel.panotour.isNotNullOrEmpty())
            listOf(
                    Tour3DItem(
                            id = offerModel.id,
                            title = when(offerModel.realEstateType) {
                                // Only NEW and COMMERCIAL get a title, with the number appended
                                // when present; every other type gets an empty title.
                                RealEstateType.NEW -> {
                                    if(offerModel.number != null) {
                                        "Квартира №${offerModel.number}"
                                    } else {
                                        "Квартира"
                                    }
                                }
                                RealEstateType.COMMERCIAL -> {
                                    if(offerModel.number != null) {
                                        "Коммерческая недвижимость №${offerModel.number}"
                                    } else {
                                        "Коммерческая недвижимость"
                                    }
                                }
                                else -> ""
                            },
                            description = "",
                            link = offerModel.panotour?:"",
                            offerModelId = offerModel.id,
                            offerGroupId = offerModel.shopId,
                            block = offerModel.block.toIntOrNull(),
                            section = offerModel.section.toIntOrNull(),
                            floor = offerModel.floor
                    )
            )
        else emptyList()
    }

    private suspend fun load(offerGroupModel: OfferGroupModel, scope: CoroutineScope) : List<Tour3DItem> {
        // coroutineScope makes the async lookup a child, so its rethrown ApiException cancels the
        // search and propagates out of load and execute.
        return coroutineScope {
            val id = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname("complex_tours").id.toString()
                } catch (ex: ApiException) {
                    // Logs the server response body before rethrowing, since the exception is not
                    // handled further here.
                    Log.e("JCD", ex.responseBody, ex)
                    throw ex
                }
            }
            // The request is built on the IO dispatcher while the id lookup runs, and the post
            // waits for the id via await.
            withContext(Dispatchers.IO) {
                val searchRequest = SearchRequest().apply {
                    // Caps one group at 1000 tours; anything beyond is not fetched.
                    this.limit = 1000
                    this.orderBy = "properties.value.number"
                    // сортировка по значению свойства tour_order
                    this.orderBy = "properties.value"
                    // Results are ordered ascending by the value of the property whose key is
                    // tour_order.
                    this.orderFilter = SearchFilter().apply {
                        field = "properties.key"
                        value = "tour_order"
                    }
                    this.order = SearchRequest.OrderEnum.ASC
                    // Limits results to items whose complex_id property matches the group's id.
                    propertiesFilter("complex_id", offerGroupModel.id)
                }
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(id.await(), searchRequest)
            }
        }.toTour3DItem()
    }

    fun InfoItemsResponse.toTour3DItem(): List<Tour3DItem> {
        // Items without a tour_link map to an empty link and are dropped here.
        return results.map { it.toTour3DItem() }.filter { it.link.isNotNullOrEmpty() }
    }

    fun InfoItemWithRelations.toTour3DItem(): Tour3DItem {
        // Group tours carry no offer id and no floor, so the floor filter in execute always keeps
        // them; block and section come from the first numeric entry of building_number and
        // entrance_number, or null if missing or non-numeric.
        return Tour3DItem(
                id = id.toString(),
                title = name,
                description = description ?: "",
                link = properties.propertyString("tour_link") ?: "",
                offerModelId = null,
                offerGroupId = properties.propertyString("complex_id"),
                block = properties.propertyStringList("building_number")?.firstOrNull()?.toIntOrNull(),
                section = properties.propertyStringList("entrance_number")?.firstOrNull()?.toIntOrNull(),
                floor = null
        )
    }
}
