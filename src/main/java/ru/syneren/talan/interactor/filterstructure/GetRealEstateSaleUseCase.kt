/*
 * Fetches the most recently updated active sale record for a given real estate type and city from
 * the infosystems API. makeRequest turns the type into a filter string, looks up an infosystem id
 * by name in a child coroutine, then posts a search on the IO dispatcher once that id is ready.
 * The first result that converts to a RealEstateSale is returned.
 */
package ru.syneren.talan.interactor.filterstructure

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemsResponse
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter

class GetRealEstateSaleUseCase(override val connectionChecker: ConnectionChecker, private val infosystemsApi: InfosystemsApi): ApiUseCase<RealEstateSale?, GetRealEstateSaleUseCase.Params>() {

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): RealEstateSale? {
        // NEW and COMMERCIAL map to their own strings; every other type value falls back to
        // "House".
        val realEstateType = when (params.realEstateType) {
            RealEstateType.NEW -> "New"
            RealEstateType.COMMERCIAL -> "Commercial"
            else -> "House"
        }
        // Inside coroutineScope, a failed id lookup cancels the search and the exception
        // propagates out of makeRequest.
        val response: InfoItemsResponse = coroutineScope {
            // Resolve the infosystem id by name, then query its latest active sale
            val infosystemId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname("talan_sales").id.toString()
                } catch (e: ApiException) {
                    // Logs the error response body, then rethrows so the caller still receives the
                    // ApiException.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }
            withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemId.await(), SearchRequest().apply {
                    // Limit 1 with descending updated_at yields only the newest matching record.
                    limit = 1L
                    order = SearchRequest.OrderEnum.DESC
                    orderBy("updated_at")
                    filter = SearchFilter().apply {
                        // AND mode requires the active flag, type and city filters to all match.
                        mode = SearchFilter.ModeEnum.AND
                        subFilter = mutableListOf<SearchFilter>().apply {
                            propertiesFilter("isActive", "1")
                            propertiesFilter("realEstateType", realEstateType)
                            propertiesFilter("city_id", params.cityId)
                        }
                    }
                })
            }
        }
        // Items that fromInfoItem returns null for are dropped, so an empty or unconvertible
        // result gives null.
        return response.results.mapNotNull { item -> RealEstateSale.fromInfoItem(item) }.firstOrNull()
    }

    class Params(val realEstateType: RealEstateType, val cityId: String)
}
