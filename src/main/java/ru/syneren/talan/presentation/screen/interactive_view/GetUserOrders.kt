/*
 * Loads the current user's orders and indexes them by offer id. One search asks the orders API for
 * orders in an active status, or for cancelled orders whose updated_at is filtered against a value
 * ten days back. Excursion orders and orders with no offer id are then dropped.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.isExcursion
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusOrderFilter
import ru.syneren.talan.interactor.source.UserDataStorage
import java.util.Date
import java.util.concurrent.TimeUnit

class GetUserOrders (
  private val ordersApi: OrdersApi,
  private val userDataStorage: UserDataStorage
) : UseCase<Map<String, OrderModel>, Unit> {
  override suspend fun execute(params: Unit, scope: CoroutineScope): Map<String, OrderModel> {
    // Both values are in seconds. The cutoff is the current time minus 864000 seconds, which is
    // ten days.
    val nowSeconds = Date().time/ 1000
    val daysAgo10 = nowSeconds - TimeUnit.SECONDS.convert(10, TimeUnit.DAYS)
    val uid = userDataStorage.uid
    val request = SearchRequest().apply {
      limit = 100000L
      filter = SearchFilter().apply {
        // OR mode lets an order match either the active-status sub-filter or the nested
        // cancelled-and-recent sub-filter.
        mode = SearchFilter.ModeEnum.OR
        subFilter = mutableListOf<SearchFilter>().also {
          it.statusOrderFilter(listOf(
            OrderWithRelations.StatusEnum.PAY,
            OrderWithRelations.StatusEnum.CREATE,
            OrderWithRelations.StatusEnum.AWAIT,
            OrderWithRelations.StatusEnum.COMPLETE
          ))
          it.add(
            SearchFilter().mode(SearchFilter.ModeEnum.AND).apply {
              subFilter = mutableListOf<SearchFilter>().also {
                it.statusOrderFilter(listOf(
                  OrderWithRelations.StatusEnum.CANCELLED
                ))
                it.add(
                  SearchFilter().apply {
                    field = "updated_at"
                    // The first element is the ten-day cutoff; the second element is 0 as written.
                    value = longArrayOf(daysAgo10, 0)
                  }
                )
              }
            }
          )
        }
      }
    }
    // associateBy keeps the last order for an offer id, so if two orders share offer X, the later
    // one in the results wins.
    return ordersApi.postDynamicOrderuserByUseridRequest(uid, request)
      .results
      .filter { !it.isExcursion() }
      .map(OrderModel.Companion::fromOrderWithRelations)
      .filter { it.offerId != null }
      .associateBy { it.offerId!! }
  }

}
