/*
 * Room access to the AcademyOperation table: plain inserts, a full read, and a lookup by id that
 * returns null when no row matches.
 */
package ru.syneren.talan.data.database.talan_db.academy

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface OperationDao {

    @Insert
    fun insert(operation: Operation)

    @Insert
    fun insertAll(operation: List<Operation>)

    @Query("SELECT * FROM AcademyOperation")
    fun getAll(): List<Operation>

    @Query("SELECT * FROM AcademyOperation WHERE id = :id")
    fun getOperation(id: String): Operation?

}
