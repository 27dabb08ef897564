/*
 * Searches the catalog for offers that match a filter structure, a page window and a sort order,
 * and returns them as offer models. makeRequest fills one SearchRequest step by step and posts it
 * to the catalogs API. When the filter asks for awarded offers only, it first runs the agency
 * awards use case and folds those offer ids into the search filter. The API results then go to the
 * catalog-item mapper. Both nested use cases get the caller's coroutine scope.
 */
package ru.syneren.talan.interactor.searchResult

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.toSearchFilter
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase

class SearchByFilterStructureUseCase(
    override val connectionChecker: ConnectionChecker,
    private val catalogsApi: CatalogsApi,
    private val mapCatalogItemToOfferModelUseCase: MapCatalogItemToOfferModelUseCase,
    private val getAgencyAwardsUseCase: GetAgencyAwardsUseCase
) : ApiUseCase<List<OfferModel>, SearchByFilterStructureUseCase.Params>() {

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): List<OfferModel> {
        val request = SearchRequest()

            // Direction, field and filter for sorting are copied from the SearchOrder as they
            // stand.
            request.order = params.order.direction
            request.orderBy = params.order.filed
            request.orderFilter = params.order.filter

            // Widened to Long for the request. With the Params defaults, the limit is 10000.
            request.limit = params.limit.toLong()
            // A null offset stays null rather than becoming zero.
            request.offset = params.offset?.toLong()

            // The awards request runs only when the filter asks for it. Otherwise toSearchFilter
            // gets an empty list, so no extra network call is made.
            val offersListWithAward =
                if (params.filter.onlyWithAward) {
                    getAgencyAwardsUseCase.execute(Unit, scope).map{ it.offerId }
                } else {
                    emptyList()
                }

            request.filter = params.filter.toSearchFilter(offersListWithAward)

            // Limits the response to these fields. Anything the mapper reads from catalog items
            // has to appear in this list.
            request.only = listOf("description", "image", "id", "groups", "remains.shopId", "price", "properties.key", "properties.value", "properties.type")

        // All results go to the mapper in one call.
        return catalogsApi.postStaticCatalogRequest(request).results
            .let { mapCatalogItemToOfferModelUseCase.execute(MapCatalogItemToOfferModelUseCase.Params(it), scope) }
    }

    /**
     * By default, a search asks for up to 10000 items from the start, sorted by ascending price.
     */
    class Params(
        val filter: FilterStructure,
        val limit: Int = 10000,
        val offset: Int? = null,
        val order: SearchOrder = SearchOrder.PRICE_ASC
    )
}
