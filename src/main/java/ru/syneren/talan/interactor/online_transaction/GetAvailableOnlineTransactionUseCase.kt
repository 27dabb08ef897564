/*
 * Reports whether the current user can reach an order's deal documents: it reads the stored uid,
 * requests the documents and answers true unless the request throws.
 */
package ru.syneren.talan.interactor.online_transaction

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.OrdersApi
import ru.syneren.talan.interactor.source.UserDataStorage

class GetAvailableOnlineTransactionUseCase(
    private val ordersApi: OrdersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<Boolean, GetAvailableOnlineTransactionUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): Boolean {
        return try {
            val uid = userDataStorage.uid
            // The response is discarded, so only whether the call completes matters.
            ordersApi.getDynamicOrderuserByUseridByOrderidDealDocuments(
                params.orderId, uid
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    class Params(val orderId: String)
}
