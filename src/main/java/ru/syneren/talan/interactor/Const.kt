/*
 * Holds a fixed catalog id and an order item built from it.
 */
package ru.syneren.talan.interactor

import ru.syneren.sl.model.OrderItem

const val ID_STUB: String = "00000000-0000-0000-0000-000000000000"

val ORDER_STUB: OrderItem = OrderItem()
    .catalogItemId(ID_STUB)
    .price(1.0)
    .quantity(1.0)
