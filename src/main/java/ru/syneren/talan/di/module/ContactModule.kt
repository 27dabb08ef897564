/*
 * Dagger module that binds GetOfficeInfoListUseCase to the cache CitiesReader and CollectionsApi;
 * it is unscoped, so each injection, including the one into GetDefaultUserCityUseCase, gets a new
 * instance.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.sl.api.CollectionsApi
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase
import ru.syneren.talan.interactor.source.CitiesReader

@Module
class ContactModule {

    @Provides
    fun provideGetOfficeInfoListUseCase(
        @Named("cache") citiesReader: CitiesReader,
        collectionsApi: CollectionsApi
    ): GetOfficeInfoListUseCase{
        return GetOfficeInfoListUseCase(citiesReader, collectionsApi)
    }
}
