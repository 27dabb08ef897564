/*
 * Provides the excursion-request use case, built from the support API, the support-operators
 * helper and user storage taken from the graph. It is unscoped, so each injection gets a new
 * instance.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.interactor.GetSupportOperators
import ru.syneren.talan.interactor.SendRequestForExcursionUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class MakeExcursionModule {
    @Provides
    fun provideSendRequestForExcursionUseCase(
            supportApi: SupportApi,
            getSupportOperators: GetSupportOperators,
            userDataStorage: UserDataStorage
    ) = SendRequestForExcursionUseCase(supportApi, getSupportOperators, userDataStorage)
}
