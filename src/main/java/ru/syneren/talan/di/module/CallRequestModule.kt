/*
 * Provides one unscoped SendRequestForCallUseCase built from user storage, SupportApi, the
 * city-name lookup use case and the support operators use case. Each injection therefore
 * constructs a new instance.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.interactor.GetCityNamesByIdsUseCase
import ru.syneren.talan.interactor.GetSupportOperators
import ru.syneren.talan.interactor.SendRequestForCallUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class CallRequestModule {

    /**
     * Arguments are passed in the same order as this method's parameters.
     */
    @Provides
    fun provideCallRequestUseCase(
            userDataStorage: UserDataStorage,
            supportApi: SupportApi,
            getCityNamesByIdsUseCase: GetCityNamesByIdsUseCase,
            getSupportOperators: GetSupportOperators,
    ): SendRequestForCallUseCase = SendRequestForCallUseCase(
            userDataStorage,
            supportApi,
            getCityNamesByIdsUseCase,
            getSupportOperators
            )


}
