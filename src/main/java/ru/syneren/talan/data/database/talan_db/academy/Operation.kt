package ru.syneren.talan.data.database.talan_db.academy

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An academy operation (an order id) the user has already been shown.
 */
@Entity(tableName = "AcademyOperation")
data class Operation(
    @PrimaryKey
    val id: String
)
