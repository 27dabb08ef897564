/*
 * Moves schema 26 to 27 by creating the table defined by MainDb.OnBoardTable inside a transaction,
 * leaving the existing tables as they are.
 */
package ru.syneren.talan.data.database.talan_db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.data.database.extentions.transaction
import ru.syneren.talan.data.database.talan_db.MainDb

object MigrationFrom26To27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            MainDb.OnBoardTable.createTable(this)
        }
    }
}
