/*
 * Moves schema 21 to 22 by dropping the City, Shop, RealEstate and infoSystem tables inside the
 * transaction helper, without copying any of their data.
 */
package ru.syneren.talan.data.database.talan_db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.data.database.extentions.dropTable
import ru.syneren.talan.data.database.extentions.transaction

object MigrationFrom21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            dropTable("City", true)
            dropTable("Shop", true)
            dropTable("RealEstate", true)
            dropTable("infoSystem", true)
        }
    }
}
