/*
 * Dagger module that binds DeviceDataSource to one AndroidDeviceDataSource per component, built
 * from the App instance.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

import ru.syneren.talan.App
import ru.syneren.talan.android.AndroidDeviceDataSource
import ru.syneren.talan.interactor.source.DeviceDataSource

@Module
class DeviceDataModule {
    @Provides
    @Inject
    @Singleton
    fun provideDeviceDataSource(app: App): DeviceDataSource {
        return AndroidDeviceDataSource(app)
    }
}
