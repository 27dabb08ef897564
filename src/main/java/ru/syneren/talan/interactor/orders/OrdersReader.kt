/*
 * Read contract for stored orders, returning either all of them or those matching an offer id.
 */
package ru.syneren.talan.interactor.orders

import ru.syneren.talan.data.database.talan_db.order.OrderDTO

interface OrdersReader {
    fun read(): List<OrderDTO>
    fun getOrderByOfferId(offerId: String): List<OrderDTO>
}
