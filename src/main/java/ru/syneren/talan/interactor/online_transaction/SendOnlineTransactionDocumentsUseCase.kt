/*
 * Posts the deal-documents request for an order and the stored user id, and ignores the response
 * body. A completed call returns true, and any thrown Exception is turned into false.
 */
package ru.syneren.talan.interactor.online_transaction

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.OrdersApi
import ru.syneren.talan.interactor.source.UserDataStorage

class SendOnlineTransactionDocumentsUseCase(
    private val ordersApi: OrdersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<Boolean, SendOnlineTransactionDocumentsUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): Boolean = try {
        ordersApi.postDynamicOrderuserByUseridByOrderidDealDocuments(params.orderId,
        userDataStorage.uid)
        true
    } catch (e: java.lang.Exception) {
        false
    }

    class Params(val orderId: String)
}
