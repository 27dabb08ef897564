/*
 * Provides one OnBoardingMigration per Singleton component and gives it both the "private" and the
 * "public" preferences. Dagger binds it by its return type, not by the name provide.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.talan.data.migration.OnBoardingMigration
import ru.syneren.talan.data.preference.Preferences

@Module
class MigrationModule {

    @Provides
    @Singleton
    fun provide(
        @Named("private") privatePreferences: Preferences,
        @Named("public") publicPreferences: Preferences
    ) = OnBoardingMigration(privatePreferences, publicPreferences)

}
