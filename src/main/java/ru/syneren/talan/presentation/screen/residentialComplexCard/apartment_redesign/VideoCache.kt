/*
 * Lazily creates one shared ExoPlayer SimpleCache in the app's cache directory under "media",
 * capped at 100 MiB with least-recently-used eviction. maxFileSize, 20 MiB, is public.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCache {

    private var sDownloadCache: SimpleCache? = null
    private val maxCacheSize = 100 * (1024 * 1024L)
    const val maxFileSize =  20 * (1024 * 1024L)

    fun getInstance(context: Context): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        // An evictor is built on every call, but only the first call's evictor is used, since that
        // is when the cache is created.
        if (sDownloadCache == null)
            sDownloadCache = SimpleCache(File(context.cacheDir, "media"), evictor)
        return sDownloadCache!!
    }
}
