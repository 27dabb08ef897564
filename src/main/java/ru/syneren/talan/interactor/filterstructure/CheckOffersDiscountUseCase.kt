/*
 * Asks the catalog API whether any offer matching a filter has a positive promotion price.
 * makeRequest converts the filter into a search filter and sends a request that returns no rows,
 * only a MAX aggregation over promotion_price. It then compares the aggregated value with zero.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyNumberAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getFloat

class CheckOffersDiscountUseCase(
    override val connectionChecker: ConnectionChecker,
    private val catalogsApi: CatalogsApi
) : ApiUseCase<Boolean, CheckOffersDiscountUseCase.Params>() {


    override suspend fun makeRequest(params: Params, scope: CoroutineScope): Boolean {

        val aggregations = ArrayList<Aggregation>()
            .apply {
                propertyNumberAggregation(Aggregation.ModeEnum.MAX, "promotion_price", "promotion_price")
            }

        val searchRequest = SearchRequest()
            .apply {
                this.order = SearchRequest.OrderEnum.DESC
                this.orderBy = "properties.value"
                this.orderFilter = SearchFilter().field("properties.key").value("promotion_price")
                this.aggregations = aggregations
                this.offset = 0
                // With offset 0 and limit 0 no rows come back, since only the aggregation is read.
                this.limit = 0
                this.filter = params.filterStructure.toSearchFilter()
            }

        // A maximum promotion price above zero means at least one matching offer is discounted.
        return catalogsApi.postStaticCatalogRequest(searchRequest)
            .getFloat("promotion_price") > 0
    }

    class Params(
        val filterStructure: FilterStructure
    )
}
