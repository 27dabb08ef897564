/*
 * Lets Room store OrderWithRelations.StatusEnum as its constant name; toOrderStatus throws
 * IllegalArgumentException when a stored name matches no constant.
 */
package ru.syneren.talan.data.database.talan_db.converters

import androidx.room.TypeConverter
import ru.syneren.sl.model.OrderWithRelations

class OrderWithRelationStatusConverter {

    @TypeConverter
    fun fromOrderStatus(status: OrderWithRelations.StatusEnum): String = status.name

    @TypeConverter
    fun toOrderStatus(statusName: String): OrderWithRelations.StatusEnum = OrderWithRelations.StatusEnum.valueOf(statusName)
}
