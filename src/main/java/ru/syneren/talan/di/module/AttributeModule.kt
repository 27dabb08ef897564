/*
 * Wires attribute caching. One singleton LruCache is attached to the attribute DAO of the "cache"
 * CacheDb. That DAO is exposed as both writer and reader under the "cache" name, and the
 * attribute-list use case reads through that reader.
 */
package ru.syneren.talan.di.module

import android.util.LruCache
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.interactor.GetAttributeListUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.source.AttributesReader
import ru.syneren.talan.interactor.source.AttributesWriter

@Module
class AttributeModule {

    @Provides
    @Singleton
    fun provideAttributesLruCache(): LruCache<String, AttributeModel> {
        // No sizeOf override, so the limit counts entries: at most 100 attributes before the least
        // recently used one is evicted.
        return LruCache(100)
    }

    @Provides
    @Inject
    @Named("cache")
    fun provideAttributesWriter(@Named("cache") cacheDb: CacheDb,
                                cache: LruCache<String, AttributeModel>): AttributesWriter = cacheDb.attributeDao().apply {
        // setCache runs on every provision, and the reader provider below attaches the same
        // singleton cache. Writer and reader therefore share one LruCache.
        setCache(cache)
    }

    @Provides
    @Inject
    @Named("cache")
    fun provideAttributesReader(@Named("cache") cacheDb: CacheDb,
                                cache: LruCache<String, AttributeModel>): AttributesReader = cacheDb.attributeDao().apply {
        setCache(cache)
    }

    @Provides
    @Inject
    @Named("get_attribute_list")
    fun provideGetAttributeListUseCase(@Named("cache") attributesReader: AttributesReader): DeferredUseCase<List<AttributeModel>> {
        // Bound as a DeferredUseCase under "get_attribute_list", so injection sites need both that
        // name and this exact type argument.
        return GetAttributeListUseCase(attributesReader)
    }
}
