/*
 * Supplies a ShotWatcher made by ShotWatcherCreator.create from the App, anew for each injection
 * since the provider is unscoped.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.shot_watcher.ShotWatcher
import ru.syneren.shot_watcher.ShotWatcherCreator
import ru.syneren.talan.App

@Module
class ShotWatcherModule {

    @Provides
    fun provideShortWatcher(
        app: App
    ): ShotWatcher {
        return ShotWatcherCreator.create(app)
    }
}
