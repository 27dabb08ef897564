/*
 * Room DAO for the Orders table that also acts as the order reader and writer. write swaps the
 * whole table inside one transaction, so a failed insert rolls back the delete and readers never
 * see a half-replaced table.
 */
package ru.syneren.talan.data.database.talan_db.order

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.syneren.talan.interactor.orders.OrdersReader
import ru.syneren.talan.interactor.orders.OrdersWriter

@Dao
abstract class OrderDao : OrdersReader,
    OrdersWriter {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(orders: List<OrderDTO>)

    @Query("DELETE FROM Orders")
    abstract override fun clearOrders()

    @Query("SELECT * FROM Orders")
    abstract override fun read(): List<OrderDTO>

    @Query("UPDATE Orders SET viewed =:viewed WHERE id IN(:ids)")
    abstract override fun updateViewed(ids: List<String>, viewed: Boolean)

    @Transaction
    override fun write(orders: List<OrderDTO>) {
        clearOrders()
        insertAll(orders)
    }

    /**
     * SQL equality never matches rows whose offerId is null.
     */
    @Query("SELECT * FROM Orders WHERE offerId =:offerId")
    abstract override fun getOrderByOfferId(offerId: String): List<OrderDTO>
}
