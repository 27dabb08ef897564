/*
 * Declares the step from 25 to 26 with an empty migrate, so every table stays as it was.
 */
package ru.syneren.talan.data.database.talan_db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom25to26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
