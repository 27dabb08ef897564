/*
 * Looks up the order linked to an offer. It runs as an async job on the IO dispatcher in the
 * caller's scope. It takes the offer id from the bundle and picks the last locally stored order
 * for that offer. If one exists, it fetches the full order from the API for the current user and
 * maps it to an OrderModel. If none exists, it returns null without any network call.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.OrdersApi
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.orders.OrdersReader
import ru.syneren.talan.interactor.source.UserDataStorage

class GetOrderByOfferId(
    private val ordersReader: OrdersReader,
    private val ordersApi: OrdersApi,
    private val userDataStorage: UserDataStorage
) : DeferredUseCase<OrderModel?> {
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<OrderModel?> {
        return scope.async(Dispatchers.IO) {
            val userId: String = userDataStorage.uid
            // Params must not be null; otherwise !! throws inside the async block, and the error
            // comes out when the Deferred is awaited.
            val offerId: String = params!!.getOrExcept("id")
            // When the reader returns several orders, the last one is used; an empty list gives
            // null.
            val orderFromDb = ordersReader.getOrderByOfferId(offerId).lastOrNull()
            return@async if (orderFromDb == null) null else {
                val completeOrder = ordersApi.getDynamicOrderuserByUseridByOrderid(orderFromDb.id, userId)
                OrderModel.fromOrderWithRelations(completeOrder)
            }
        }
    }
}
