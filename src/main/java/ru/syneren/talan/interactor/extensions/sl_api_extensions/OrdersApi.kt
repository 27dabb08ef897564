/*
 * Posts a user's order search; the optional init lambda configures a fresh SearchRequest, and
 * omitting it sends the defaults.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OrderResponse
import ru.syneren.sl.model.SearchRequest

fun OrdersApi.requestByUserId(userId: String, init: SearchRequest.() -> Unit = {}): OrderResponse = this.postDynamicOrderuserByUseridRequest(
        userId,
        SearchRequest().apply(init)
)
