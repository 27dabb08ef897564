/*
 * Builds ParseGoogleFormUseCase from UserDataStorage and the CitiesReader bound as "cache"; that
 * qualifier must match a CitiesReader binding exactly or Dagger reports it as missing.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.ParseGoogleFormUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

@Module
class LinkParcerModule {

    @Provides
    fun providesGoogleFormParcerUseCase(
        userDataStorage: UserDataStorage,
        @Named("cache") cityReader: CitiesReader,
        getUserUseCase: GetUserUseCase
    ): ParseGoogleFormUseCase {
        return ParseGoogleFormUseCase(userDataStorage, cityReader)
    }

}
