/*
 * Binds push-history loading, built from InfosystemsApi and UserDataStorage, as a
 * DeferredUseCase<List<PushHistoryItem>>; the provider is unscoped, so each injection gets a new
 * GetPushHistoryUseCase.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.interactor.GetPushHistoryUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class PushHistoryModule {

    /**
     * Consumers match on the declared type plus the "push_history" name.
     */
    @Provides
    @Named("push_history")
    fun provideGetPushHistory(
        infosystemsApi: InfosystemsApi,
        userDataStorage: UserDataStorage
    ): DeferredUseCase<List<PushHistoryItem>> = GetPushHistoryUseCase(infosystemsApi, userDataStorage)
}
