/*
 * Looks up the id of the infosystem named "invest_products", posts an empty SearchRequest to it on
 * the IO dispatcher, and maps each result to InvestInfo before filtering by city and ordering by
 * sort.
 */
package ru.syneren.talan.interactor.invest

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
import ru.syneren.sl.model.SearchRequest

/*
* Загружает активные инвест-продукты для риелторов в заданном городе, отсортированные по полю sort
*
* */
class GetInvestInfosUseCase(
    private val infosystemsApi: InfosystemsApi,
    override val connectionChecker: ConnectionChecker
) : ApiUseCase<List<InvestInfo>, GetInvestInfosUseCase.Params>() {

    data class Params(val cityId: String)

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): List<InvestInfo> {
         return coroutineScope {
            // The id lookup runs as a child of coroutineScope, so if it throws, await below
            // rethrows and the whole scope fails.
            val id = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname("invest_products").id.toString()
                } catch (e: ApiException) {
                    // Logs the response body, then rethrows so the caller still receives the
                    // ApiException.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }

            val infoItemResponse = withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(id.await(), SearchRequest())
            }

            infoItemResponse.results.map {
                InvestInfo.from(it)
            }.filter {
                // For cityId "5", an active realtor item with cityIds ["5","7"] is kept, while the
                // same item with cityIds ["7"] is dropped.
                it.isActive && it.isForRealtor && it.cityIds.contains(params.cityId)
            }
                .sortedBy { it.sort }
        }

    }
}
