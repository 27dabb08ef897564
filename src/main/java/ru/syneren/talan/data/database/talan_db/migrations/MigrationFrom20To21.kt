/*
 * Rebuilds TaOrder for schema 21 inside a transaction: it reads every order's id and status, drops
 * the table, recreates it through MainDb.OrdersTable and reinserts the saved rows. No other old
 * column is carried over, and each row gets viewed set to 1 and numberInQueue set to -1.
 */
package ru.syneren.talan.data.database.talan_db.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.data.database.extentions.dropTable
import ru.syneren.talan.data.database.extentions.parseCursor
import ru.syneren.talan.data.database.extentions.transaction
import ru.syneren.talan.data.database.talan_db.MainDb

object MigrationFrom20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {

            query("""SELECT id, status from TaOrder""")
                .parseCursor{cv, cursor->
                    cv.put("id", cursor.getString(0))
                    cv.put("status", cursor.getString(1))
                    cv.put("viewed", 1)
                    cv.put("numberInQueue", -1)
                }
                .also { mapList ->
                    dropTable("TaOrder")
                    MainDb.OrdersTable.createTable(database)
                    mapList
                        .forEach {cv->
                            insert("TaOrder",SQLiteDatabase.CONFLICT_IGNORE, cv)
                        }
                }


        }
    }
}
