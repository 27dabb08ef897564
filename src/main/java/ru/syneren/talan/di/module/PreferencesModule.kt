/*
 * Supplies two distinct Preferences bindings, told apart by the "public" and "private" qualifiers,
 * plus the HawkDelegate behind the private one. Each is a singleton, so all consumers of a
 * qualifier share one instance.
 */
package ru.syneren.talan.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.talan.App
import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.data.preference.PrivatePreferences
import ru.syneren.talan.data.preference.PublicPreferences

@Module
class PreferencesModule {

    @Provides
    @Named("public")
    @Singleton
    fun providePublicPreferences(app: App): Preferences {
        // MODE_PRIVATE keeps the "talan_preferences" file readable only by this app. Renaming the
        // file would leave previously saved values behind.
        return PublicPreferences(app.getSharedPreferences("talan_preferences", Context.MODE_PRIVATE))
    }

    @Provides
    @Named("private")
    @Singleton
    fun providePrivatePreferences(hawkDelegate: HawkDelegate): Preferences {
        return PrivatePreferences(hawkDelegate)
    }

    @Provides
    @Singleton
    fun provideHawkDelegate(app: App): HawkDelegate {
        // The application context is passed so the delegate holds no reference to a shorter-lived
        // component.
        return HawkDelegate(app.applicationContext)
    }

}
