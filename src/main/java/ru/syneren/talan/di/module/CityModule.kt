/*
 * Dagger module that wires the city lookup and city selection use cases. Both the reader and the
 * writer bindings come from cityDao() on the cache CacheDb. That reader feeds the list, group, id
 * and name use cases, which in turn feed GetDefaultUserCityUseCase and
 * GetBuyerMainCityStateUseCase. Only the two office-map use cases are @Singleton; every other
 * provider runs again on each injection and builds a fresh object chain.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase
import ru.syneren.talan.interactor.GetCityListByIdsUseCase
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.GetCityNamesByIdsUseCase
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.CitiesWriter
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase

@Module
class CityModule {

    @Provides
    @Named("cache")
    fun providesCitiesWriter(@Named("cache") cacheDb: CacheDb): CitiesWriter {
        return cacheDb.cityDao()
    }

    @Provides
    @Named("cache")
    fun providesCitiesReader(@Named("cache") cacheDb: CacheDb): CitiesReader {
        return cacheDb.cityDao()
    }

    @Provides
    fun provideGetCitiesUseCase(
            @Named("cache") citiesReader: CitiesReader,
            @Named("cache") offerGroupReader: OfferGroupReader
    ): GetCityListUseCase {
        return GetCityListUseCase(citiesReader, offerGroupReader)
    }

    @Provides
    fun provideGetCityByGroupIdUseCase(
        @Named("cache") citiesReader: CitiesReader,
        @Named("cache") offerGroupReader: OfferGroupReader
    ): GetCityByGroupIdUseCase {
        return GetCityByGroupIdUseCase(citiesReader, offerGroupReader)
    }

    @Provides
    fun providesGetCityListByIdsUseCase(
        @Named("cache") citiesReader: CitiesReader
    ): GetCityListByIdsUseCase {
        return GetCityListByIdsUseCase(citiesReader)
    }

    @Provides
    fun providesGetCityNameListByIdsUseCase(
        @Named("cache") citiesReader: CitiesReader
    ): GetCityNamesByIdsUseCase {
        return GetCityNamesByIdsUseCase(citiesReader)
    }


    /**
     * Uses GetCityListByIdsUseCase from this module, GetOfficeInfoListUseCase from ContactModule
     * and the singleton PutCityOfficeMapsUseCase. Every new GetDefaultUserCityUseCase therefore
     * still writes through the one shared office-map instance.
     */
    @Provides
    fun providesGetDefaultUserCityUseCase(
        userDataStorage: UserDataStorage,
        getCityListByIdsUseCase: GetCityListByIdsUseCase,
        putCityOfficeMapsUseCase: PutCityOfficeMapsUseCase,
        getOfficeInfoListUseCase: GetOfficeInfoListUseCase
    ): GetDefaultUserCityUseCase {
        return GetDefaultUserCityUseCase(
            userDataStorage,
            getCityListByIdsUseCase,
            putCityOfficeMapsUseCase,
            getOfficeInfoListUseCase
        )
    }

    /**
     * Takes the cache CitiesReader directly, and also indirectly through GetCityListUseCase and
     * GetDefaultUserCityUseCase; because nothing here is scoped, each of these is a separate
     * instance built for this call.
     */
    @Provides
    fun provideGetBuyerMainCityStateUseCase(
            @Named("cache") citiesReader: CitiesReader,
            buyerUserDataStorage: UserDataStorage,
            getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
            updateUserCityUseCase: UpdateUserCityUseCase,
            getCityListUseCase: GetCityListUseCase
    ): GetBuyerMainCityStateUseCase {
        return GetBuyerMainCityStateUseCase(
                citiesReader,
                buyerUserDataStorage,
                getDefaultUserCityUseCase,
                updateUserCityUseCase,
            getCityListUseCase
        )
    }

    @Provides
    @Singleton
    fun provideGetCityOfficeToMapUseCase(
        @Named("public") preferences: Preferences
    ): GetCityOfficeToMapUseCase {
        return GetCityOfficeToMapUseCase(
            preferences
        )
    }

    @Provides
    @Singleton
    fun providePutCityOfficeMapsUseCase(
        @Named("public") preferences: Preferences
    ): PutCityOfficeMapsUseCase {
        return PutCityOfficeMapsUseCase(
            preferences
        )
    }
}
