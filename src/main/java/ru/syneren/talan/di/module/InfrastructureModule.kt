/*
 * Wires infrastructure lookup from two sources, a cloud source over OkHttpClient and a source
 * backed by a shared in-memory LruCache, both handed to GetInfrastructureUseCase, which is exposed
 * only as a DeferredUseCase qualified "get_infrastructure".
 */
package ru.syneren.talan.di.module

import android.util.LruCache

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.syneren.talan.data.infrastructure.LocalInfrastructureSource
import ru.syneren.talan.data.infrastructure.YandexInfrastructureSource
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.interactor.GetInfrastructureUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.source.InfrastructureCache
import ru.syneren.talan.interactor.source.InfrastructureSource

@Module
class InfrastructureModule {

    @Provides
    @Inject
    @Named("cloud")
    fun provideInfrastructureSource(okHttpClient: OkHttpClient): InfrastructureSource {
        return YandexInfrastructureSource(okHttpClient)
    }

    @Provides
    @Inject
    @Singleton
    fun provideLruCache(): LruCache<String, List<InfrastructureItem>> {
        // A plain LruCache counts each entry as size 1, so this holds up to 100 keyed lists and
        // evicts the least recently used; as a @Singleton it is shared by every
        // LocalInfrastructureSource built from it.
        return LruCache(100)
    }

    @Provides
    @Inject
    @Named("cache")
    fun provideLocalInfrastructureSource(lruCache: LruCache<String, List<InfrastructureItem>>): InfrastructureCache {
        return LocalInfrastructureSource(lruCache)
    }

    /**
     * Callers must request DeferredUseCase<List<InfrastructureItem>> with this exact qualifier;
     * note the constructor takes the cache before the cloud source, opposite to this method's
     * parameter order.
     */
    @Provides
    @Inject
    @Named("get_infrastructure")
    fun provideGetInfrastructureUseCase(
        @Named("cloud") cloudInfrastructureSource: InfrastructureSource,
        @Named("cache") infrastructureCache: InfrastructureCache,
    ): DeferredUseCase<List<InfrastructureItem>> {
        return GetInfrastructureUseCase(infrastructureCache, cloudInfrastructureSource)
    }
}
