/*
 * Marks the orders with the given ids as viewed by passing the whole id list to OrdersWriter in a
 * single updateViewed call.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.interactor.orders.OrdersWriter

class MakeOrdersViewedUseCase(private val ordersWriter: OrdersWriter) : UseCase<Unit, MakeOrdersViewedUseCase.Params> {

    class Params (val ids: List<String>)

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        ordersWriter.updateViewed(params.ids)
    }
}
