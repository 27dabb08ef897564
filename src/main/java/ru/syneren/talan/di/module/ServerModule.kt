/*
 * Provides one Server per component, built from the injected HawkDelegate; @Singleton makes every
 * injection share that instance.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.presentation.screen.interactive_view.Server

@Module
class ServerModule {
    @Provides
    @Singleton
    fun provideServer(
        hawkDelegate: HawkDelegate
    ) : Server {
        return Server(hawkDelegate)
    }
}
