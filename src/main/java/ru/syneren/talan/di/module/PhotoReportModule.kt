/*
 * Supplies a new GetPhotoReportUseCase built on InfosystemsApi each time one is injected, since
 * the binding has no scope.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.interactor.GetPhotoReportUseCase

@Module
class PhotoReportModule {

    @Provides
    fun provideGetPushHistory(infosystemsApi: InfosystemsApi): GetPhotoReportUseCase {
        return GetPhotoReportUseCase(infosystemsApi)
    }
}
