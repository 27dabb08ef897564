/*
 * Moves schema 24 to 25 by creating the table defined by MainDb.OperationAcademyTable inside a
 * transaction, leaving the existing tables as they are.
 */
package ru.syneren.talan.data.database.talan_db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.data.database.extentions.transaction
import ru.syneren.talan.data.database.talan_db.MainDb

object MigrationFrom24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            MainDb.OperationAcademyTable.createTable(this)
        }
    }
}
