/*
 * Room row for the Orders table keyed by order id; fromOrderModel copies the five OrderModel
 * fields one to one, and only viewed can change afterwards.
 */
package ru.syneren.talan.data.database.talan_db.order

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.talan.entity.OrderModel

@Entity(tableName = "Orders")
data class OrderDTO(@PrimaryKey val id: String, val status: OrderWithRelations.StatusEnum, var viewed: Boolean, val numberInQueue: Int, val offerId: String?) {
    companion object {
        fun fromOrderModel(orderModel: OrderModel): OrderDTO {
            return orderModel.let {
                OrderDTO(it.id, it.status, it.viewed, it.numberInQueue, it.offerId)
            }
        }
    }
}
