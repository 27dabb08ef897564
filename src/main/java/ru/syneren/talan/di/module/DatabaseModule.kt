/*
 * Dagger module that builds the two Room databases as component singletons: MainDb under
 * @Named("local"), with explicit migrations and a callback, and CacheDb under @Named("cache"),
 * which CityModule reads city data from.
 */
package ru.syneren.talan.di.module

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.syneren.talan.App
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.database.talan_db.MainDb
import ru.syneren.talan.data.database.talan_db.MainDbCallback
import ru.syneren.talan.data.database.talan_db.migrations.MigrationFrom25to26
import ru.syneren.talan.data.database.talan_db.migrations.MigrationFrom26To27
import ru.syneren.talan.data.preference.Preferences

@Module
class DatabaseModule {

    @Provides
    @Inject
    @Named("local")
    @Singleton
    fun provideMainDb(app: App, @Named("private") preferences: Preferences): MainDb {
        // Room needs a migration for each version step, and only 25→26 and 26→27 are registered
        // here. With no destructive fallback, an upgrade from a version that has no migration path
        // makes Room throw when the database opens.
        val INSTANCE =
            Room.databaseBuilder(
                app,
                MainDb::class.java,
                "talan_db"
            )

            .addMigrations()
            .addCallback(MainDbCallback(app))
            .addMigrations(MigrationFrom25to26)
            .addMigrations(MigrationFrom26To27)
            .build()
        // Touch the database in the background so it is opened early
        GlobalScope.launch {
            INSTANCE.viewedPromotionsDao().getAll()
        }
        return INSTANCE
    }

    @Provides
    @Inject
    @Named("cache")
    @Singleton
    fun providesCacheDb(app: App): CacheDb {
        // If the schema version changes and no migration exists, Room drops and recreates all
        // tables, so cached data can vanish on upgrade.
        return Room.databaseBuilder(
            app,
            CacheDb::class.java,
            "talan_cache_db"
        ).fallbackToDestructiveMigration()
            .build()
    }

}
