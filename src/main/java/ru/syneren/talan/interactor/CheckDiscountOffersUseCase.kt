/*
 * Checks whether any catalog offer that matches a filter has a promotional price. It sends a
 * search that asks for no items and carries a MAX aggregation over the promotion_price properties.
 * It returns true only when that maximum is above zero.
 */
package ru.syneren.talan.interactor

import com.google.gson.internal.LinkedTreeMap

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.toSearchFilter

class CheckDiscountOffersUseCase(
    private val catalogsApi: CatalogsApi,
    override val connectionChecker: ConnectionChecker
) : ApiUseCase<Boolean, CheckDiscountOffersUseCase.Params>() {

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): Boolean {
        val request = SearchRequest().apply {
            order = SearchRequest.OrderEnum.DESC
            orderBy = "properties.value"
            orderFilter = SearchFilter().field("properties.key").value("discount")
            aggregations = listOf(
                Aggregation().mode(Aggregation.ModeEnum.MAX).name("promotion_price").field("properties.value.number")
                    .filter(SearchFilter().field("properties.key").value("promotion_price"))
                )
            offset = 0L
            // With a zero offset and limit no items come back, and only the aggregation result is
            // read below.
            limit = 0L
            filter = params.filter.toSearchFilter()
        }
        // The aggregations arrive as a Gson LinkedTreeMap, and a missing key counts as 0.0. A
        // maximum of 0.0, or no key at all, gives false, while 120.0 gives true.
        return ((catalogsApi.postStaticCatalogRequest(request).aggregations as LinkedTreeMap<String, Double>)["promotion_price"] ?: 0.0) > 0.0
    }

    class Params(val filter: FilterStructure)

}
