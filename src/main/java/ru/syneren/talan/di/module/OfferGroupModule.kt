/*
 * Binds the "cache" offer-group reader and writer, and the use cases that read offer groups and
 * update their minimum price. Reading goes through GetOfferGroupsUseCase, which receives the
 * cached reader and the min-price updater. The updater in turn combines the catalogs API with the
 * cached offer-group writer and the cached real-estate reader.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.OfferGroupWriter
import ru.syneren.talan.interactor.source.RealEstateReader

@Module
class OfferGroupModule {

    @Provides
    @Inject
    @Named("cache")
    fun provideOfferGroupsWriter(@Named("cache") cacheDb: CacheDb): OfferGroupWriter {
        // offerGroupDao() of the "cache" database backs both the reader and the writer.
        return cacheDb.offerGroupDao()
    }

    @Provides
    @Inject
    @Named("cache")
    fun provideOfferGroupsReader(@Named("cache") cacheDb: CacheDb): OfferGroupReader {
        return cacheDb.offerGroupDao()
    }

    /**
     * Bound by its return type, GetOfferGroupsUseCase; the method name plays no part.
     */
    @Provides
    fun provideGetOfferGroupsDeferredUseCase(
            @Named("cache") shopListReader: OfferGroupReader,
            updateOfferGroupMinPriceUseCase: UpdateOfferGroupMinPriceUseCase)
            : GetOfferGroupsUseCase {
        return GetOfferGroupsUseCase(shopListReader, updateOfferGroupMinPriceUseCase)
    }

    @Provides
    fun provideUpdateOfferGroupMinPriceUseCase(
            catalogsApi: CatalogsApi,
            @Named("cache") offerGroupWriter: OfferGroupWriter,
            @Named("cache") realEstateReader: RealEstateReader
    ): UpdateOfferGroupMinPriceUseCase {

        return UpdateOfferGroupMinPriceUseCase(catalogsApi, offerGroupWriter, realEstateReader)
    }
}
