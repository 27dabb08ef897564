/*
 * Write contract for stored orders: replace or add them, clear them, or mark them as viewed.
 */
package ru.syneren.talan.interactor.orders

import ru.syneren.talan.data.database.talan_db.order.OrderDTO

interface OrdersWriter {
    fun write(models: List<OrderDTO>)
    fun clearOrders()
    fun updateViewed(orderIds: List<String>, viewed : Boolean = true)
}
