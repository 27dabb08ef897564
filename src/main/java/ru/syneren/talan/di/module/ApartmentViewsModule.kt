/*
 * Provides the apartment views DAO from the "cache" CacheDb and three use cases over it; only
 * GetApartmentViewsUseCase also pulls in the reserve and offers-by-ids use cases.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetReserveUseCase
import ru.syneren.talan.interactor.apartmentViews.ApartmentWasViewedUseCase
import ru.syneren.talan.interactor.apartmentViews.ClearApartmentViewsUseCase
import ru.syneren.talan.interactor.apartmentViews.GetApartmentViewsUseCase

@Module
class ApartmentViewsModule {
    @Provides
    fun provideApartmentViewsDao(@Named(value = "cache") cacheDb: CacheDb) = cacheDb.apartmentViewsDao()

    @Provides
    fun providesApartmentViewsUseCase(dao: ApartmentViewsDao, getReserveUseCase: GetReserveUseCase, getOffersByIdsUseCase: GetOffersByIdsUseCase) =
            GetApartmentViewsUseCase(dao, getReserveUseCase, getOffersByIdsUseCase)

    @Provides
    fun providesApartmentWasViewedUseCase(dao: ApartmentViewsDao) =
            ApartmentWasViewedUseCase(dao)

    @Provides
    fun providesClearApartmentViewsUseCase(dao: ApartmentViewsDao) =
            ClearApartmentViewsUseCase(dao)
}
