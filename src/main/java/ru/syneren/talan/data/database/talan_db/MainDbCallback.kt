/*
 * Room callback that seeds the favorites root folder when the database file is first created.
 * onCreate reads the folder name from string resources and passes it to
 * createFavoritesInitialData. That method inserts one FavoritesFolder row with
 * FavoritesFolder.ROOT_ID through the transaction extension.
 */
package ru.syneren.talan.data.database.talan_db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.syneren.talan.R
import ru.syneren.talan.data.database.extentions.transaction
import ru.syneren.talan.entity.favorites.FavoritesFolder

class MainDbCallback(private val context: Context): RoomDatabase.Callback()  {

    override fun onCreate(db: SupportSQLiteDatabase) {
        // The name is resolved once, in the locale active when the database is created, and stored
        // as plain text.
        val favoritesRootFolderName = context.getString(R.string.favorites_root_folder)
        createFavoritesInitialData(db, favoritesRootFolderName)
    }

    private fun createFavoritesInitialData(db: SupportSQLiteDatabase, favoritesRootFolderName: String) {
        db.transaction {
            val values = ContentValues()
            values.put(MainDb.FavoritesFolderTable.id, FavoritesFolder.ROOT_ID)
            values.put(MainDb.FavoritesFolderTable.name, favoritesRootFolderName)
            // CONFLICT_IGNORE skips the insert if a folder with the root id already exists, so it
            // neither fails nor overwrites that row.
            insert(
                MainDb.FavoritesFolderTable.tableName,
                SQLiteDatabase.CONFLICT_IGNORE,
                values
            )
        }
    }

}
