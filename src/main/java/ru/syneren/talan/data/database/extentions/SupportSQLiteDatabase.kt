/*
 * Helpers for raw SQLite work: a transaction wrapper that commits only when its block returns
 * normally, a DROP TABLE with a quoted name, and a reader that turns every cursor row into
 * ContentValues.
 */
package ru.syneren.talan.data.database.extentions

import android.content.ContentValues
import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.io.use

fun SupportSQLiteDatabase.transaction(code: SupportSQLiteDatabase.() -> Unit) {
    try {
        beginTransaction()
        this.code()
        setTransactionSuccessful()
    } catch (e: Exception) {
        // The transaction is rolled back in finally and the error is passed on
        throw e
    } finally {
        endTransaction()
    }
}

fun SupportSQLiteDatabase.dropTable(tableName: String, ifExists: Boolean = false) {
    // Doubling backticks keeps a name that contains ` inside the quoted identifier, e.g. a`b
    // becomes `a``b`.
    val safeName = tableName.replace("`", "``")
    val exists = if (ifExists) "IF EXISTS" else ""
    execSQL("DROP TABLE $exists `$safeName`;")
}

inline fun Cursor.parseCursor(
    init: (ContentValues, Cursor) -> Unit
): List<ContentValues> {
    val list = mutableListOf<ContentValues>()
    // use closes the cursor even if init throws; an empty cursor fails moveToFirst, so the result
    // is an empty list.
    use {
        if (moveToFirst()) {
            do {
                list.add(
                    ContentValues().apply {
                        init(this, it)
                    }
                )
            } while (moveToNext())
        }
    }
    return list
}
