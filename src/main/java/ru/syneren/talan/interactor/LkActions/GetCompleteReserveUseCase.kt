/*
 * Loads the current user's completed orders, optionally limited to given ids, and joins each with
 * its offer and offer group into a reserve model. The work runs as a Deferred on the IO dispatcher
 * in the caller's scope. Orders are fetched first, then offers by id, then groups by the offers'
 * shopId. Excursion orders, and orders whose offer or group is not found, are dropped.
 */
package ru.syneren.talan.interactor.LkActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.entity.isExcursion
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusOrderFilter
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

class GetCompleteReserveUseCase(
    private val userDataStorage: UserDataStorage,
    private val ordersApi: OrdersApi,
    private val getOfferItemsByIdsUseCase: GetOffersByIdsUseCase,
    private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase
) {

    suspend operator fun invoke(
        ordersIds: List<String>?,
        scope: CoroutineScope
    ): Deferred<List<ReserveModel>> = scope.async(Dispatchers.IO) {
        // A null list means no id restriction, while an empty list returns an empty result at once
        // without calling the API.
        if (ordersIds != null && ordersIds.isEmpty()) return@async emptyList<ReserveModel>()

        val userId = userDataStorage.uid
        val dynamicReserveFilter = SearchRequest().apply {

            statusOrderFilter(listOf(OrderWithRelations.StatusEnum.COMPLETE)) {
                // When ids are given, the status filter is combined with an ids sub-filter in AND
                // mode, so only completed orders among those ids match.
                ordersIds?.let {
                    this.mode = SearchFilter.ModeEnum.AND
                    this.subFilter = mutableListOf<SearchFilter>().apply { idsFilter(ordersIds) }
                }
            }
        }
        val response = ordersApi.postDynamicOrderuserByUseridRequest(userId, dynamicReserveFilter)
        val orders = response.results.filterNot { it.isExcursion() }.map(OrderModel.Companion::fromOrderWithRelations)

        // Null offer ids are left out of the lookup request.
        val offerIds = orders.map { it.offerId }
        // Offers are loaded in this async block's scope, offer groups in the caller's scope
        val offerMap = getOfferItemsByIdsUseCase.execute(
            GetOffersByIdsUseCase.Params(offerIds.filterNotNull()),
            this
        )

        val offerGroupIds = offerMap.values.map { it.shopId }
        val offerGroupMap = getOfferGroupsByIdsUseCase.invoke(scope, offerGroupIds, null).await()

        orders.mapNotNull { order ->
            val offer = offerMap[order.offerId] ?: return@mapNotNull null
            // Groups come back as a list, so each order scans it for the id equal to its offer's
            // shopId; three orders and two groups need at most six comparisons.
            val shop = offerGroupMap.firstOrNull { it.id == offer.shopId } ?: return@mapNotNull null
            ReserveModel(offer = offer, order = order, offerGroup = shop)
        }
    }
}
