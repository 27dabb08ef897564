/*
 * Builds ExoPlayer data sources that play media through a shared disk cache and fill that cache
 * from the network. The init block creates one upstream factory per instance. Each
 * createDataSource call pairs a fresh upstream source with the lazily fetched VideoCache instance.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

import ru.syneren.talan.R

class CacheDataSourceFactory(private val context: Context) : DataSource.Factory {

    private val defaultDataSourceFactory: DefaultDataSourceFactory
    /**
     * The cache is resolved on the first createDataSource call, so constructing the factory does
     * not touch VideoCache.
     */
    private val simpleCache by lazy { VideoCache.getInstance(context) }

    init {
        val userAgent =
            Util.getUserAgent(context, context.getString(R.string.app_name))
        DefaultBandwidthMeter.Builder(context)
        // The HTTP factory sends the app-name user agent, and DefaultDataSourceFactory uses it for
        // http(s) URIs.
        defaultDataSourceFactory = DefaultDataSourceFactory(
            context,
            DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        )
    }

    override fun createDataSource(): DataSource {

        // Cached spans are read through FileDataSource and new data is written through
        // CacheDataSink in fragments of at most VideoCache.maxFileSize. FLAG_BLOCK_ON_CACHE makes
        // a read wait while another reader holds that span. FLAG_IGNORE_CACHE_ON_ERROR switches to
        // the network when a cache read fails.
        return CacheDataSource(
            simpleCache,
            defaultDataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(simpleCache, VideoCache.maxFileSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null
        )
    }
}
