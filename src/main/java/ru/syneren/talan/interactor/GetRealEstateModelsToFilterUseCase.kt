/*
 * Builds the list of real estate models a buyer can filter by, for one city and set of complexes.
 * Missing parameters are resolved first: the city from the buyer's main city state, and the
 * complexes from that city's offer groups. It then loads the full real estate list and sends a
 * catalog search that asks only for aggregations. Group ids from the "groups" buckets are matched
 * against the full list, and the remaining names go to GetRealEstateListUseCase, whose deferred
 * result is returned.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.termsStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase

class GetRealEstateModelsToFilterUseCase(
    private val catalogsApi: CatalogsApi,
    private val getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
    private val getRealEstatesOrRequest: GetRealEstatesOrRequest,
    private val getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase,
    private val getRealEstateListUseCase: GetRealEstateListUseCase
) : UseCase<List<RealEstateModel>, GetRealEstateModelsToFilterUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): List<RealEstateModel> {
        // The city is resolved even when complexes are supplied, so a null cityId always costs a
        // lookup of the main city state.
        val cityId =
            params.cityId ?: getBuyerMainCityStateUseCase.execute(scope).currentCity.id

        val complexes = params.complexes ?: getBuyerOfferGroupsByCityIdAndTypeUseCase.execute(
            GetBuyerOfferGroupsByCityIdAndTypeUseCase.Params(cityId), scope
        ).map { it.id }

        val allRealEstateList = getRealEstatesOrRequest.execute(scope)
        return scope.async {
            val request = SearchRequest().apply {
                // A limit of zero asks for no catalog items; the answer is read only through its
                // aggregation buckets.
                limit = 0
                filter = SearchFilter().apply {
                    mode = SearchFilter.ModeEnum.AND
                    subFilter = mutableListOf<SearchFilter>().apply {
                        // The mode is AND, so an offer counts only if it is booked, on sale or
                        // unpriced, and also belongs to one of the complexes.
                        statusFilter(
                            listOf(
                                OfferStatus.BOOKED,
                                OfferStatus.SALE,
                                OfferStatus.NOPRICE
                            )
                        )
                        shopFilter(complexes)
                    }
                }
                aggregations = mutableListOf<Aggregation>().apply {
                    termsStringAggregation(
                        GroupsAggregationName,
                        "groups"
                    )
                    propertyStringAggregation(
                        Aggregation.ModeEnum.TERMS,
                        ROOM_COUNT_INFO_AGGREGATION,
                        "str_rooms"
                    )
                }
            }
            catalogsApi.postStaticCatalogRequest(request)
        }.await().getStringTherms(GroupsAggregationName).let { groups ->
            val rooms =
                groups.mapNotNull { group ->
                    allRealEstateList.find { it.id == group }?.let {
                        // Pantries and garages are left out of the result
                        if (it.name == RealEstateType.PANTRY.serverName || it.name == RealEstateType.GARAGE.serverName) {
                            // This returns from the let lambda only, so mapNotNull skips this
                            // group rather than ending execute.
                            return@let null
                        }
                        it.name
                    }
                }
            getRealEstateListUseCase.invoke(rooms, scope)
        }.await()
    }

    class Params(val cityId: String? = null, val complexes: List<String>? = null)

    companion object {
        /**
         * This name labels the aggregation in the request and is also used to read its buckets
         * back, so both uses must stay the same.
         */
        private const val GroupsAggregationName = "groups"
        private const val ROOM_COUNT_INFO_AGGREGATION = "room_count_info_aggregation"
    }
}
