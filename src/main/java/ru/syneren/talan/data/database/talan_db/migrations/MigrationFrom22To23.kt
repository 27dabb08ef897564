/*
 * Moves schema 22 to 23 by creating the table defined by MainDb.ViewedPromotionsTable inside a
 * transaction, leaving the existing tables as they are.
 */
package ru.syneren.talan.data.database.talan_db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.data.database.extentions.transaction
import ru.syneren.talan.data.database.talan_db.MainDb

object MigrationFrom22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            MainDb.ViewedPromotionsTable.createTable(this)
        }
    }
}
