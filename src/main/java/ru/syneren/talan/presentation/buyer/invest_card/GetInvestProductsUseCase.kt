/*
 * Fetches the active invest products for one city and narrows them to the current client type. The
 * result is returned ordered by `sort`. The client type is resolved first, then it shapes the
 * search request. The response is filtered and sorted locally.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InvestProduct
import ru.syneren.sl.model.InvestProductSearch
import ru.syneren.talan.presentation.screen.interactive_view.ClientType
import ru.syneren.talan.presentation.screen.interactive_view.GetClientTypeUseCase

class GetInvestProductsUseCase(
    private val infosystemsApi: InfosystemsApi,
    override val connectionChecker: ConnectionChecker,
    private val getClientTypeUseCase: GetClientTypeUseCase
) : ApiUseCase<List<InvestProduct>, GetInvestProductsUseCase.Params>() {


    data class Params(val cityId: String, val e: Exception? = null)

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): List<InvestProduct> {

        /**
         * The type is resolved before the request because it decides which audience flag the
         * search sets.
         */
        val type = getClientTypeUseCase.execute(Unit, scope)
        try {
            val all = infosystemsApi.postStaticInfosystemsMongoInvestRequest(InvestProductSearch().apply {
                setCityId(params.cityId)
                isActive(true)
                // Any other client type sets no audience flag, so the search then narrows only by
                // city and activity.
                when (type) {
                    ClientType.BUYER -> isForClient(true)
                    ClientType.OWNER -> isForOwner(true)
                    ClientType.REALTOR -> isForRealtor(true)
                    else -> {}
                }
            }).result
            // Inactive items are dropped again on the client side. sortedBy is stable, so items
            // with equal sort keep the server's order.
            return all
                .filter { it.IsActive() }
                .sortedBy { it.sort }
        } catch (e: Throwable) {
            Log.e("JCD", "", e)
            throw e
        }
    }
}
