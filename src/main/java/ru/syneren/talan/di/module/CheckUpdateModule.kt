/*
 * Provides an unscoped CheckUpdateUseCase built over the singleton InfosystemsApi.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.interactor.CheckUpdateUseCase

@Module
class CheckUpdateModule {

    @Provides
    fun provideCheckUpdateUseCase(infosystemsApi: InfosystemsApi): CheckUpdateUseCase {
        return CheckUpdateUseCase(infosystemsApi)
    }

}
