/*
 * Creates a SimpleExoPlayer and builds progressive media sources read through
 * CacheDataSourceFactory. A source can be cut to its first durationSec seconds, looped without
 * end, or both.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

/**
 * The block is inlined and runs on the new player before it is returned; by default it does
 * nothing.
 */
inline fun getExoPlayerSimpleInstance(
    context: Context,
    block: SimpleExoPlayer.() -> Unit = {}
): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(context).build()
    player.block()
    return player
}

fun buildMediaSource(
    context: Context,
    url: String,
    infinityLoop: Boolean = false,
    durationSec: Int? = null
): MediaSource {
    val mediaSource = ProgressiveMediaSource.Factory(CacheDataSourceFactory(context))
        .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

    val durationUs = durationSec?.let {
        // Converts seconds to microseconds as a Long, avoiding Int overflow; for example, 30
        // becomes 30_000_000.
        it * 1_000_000L
    }

    return when {
        infinityLoop && durationUs != null -> {
            // Clipping is applied inside the loop, so only the first durationUs repeats;
            // durationSec 10 replays 0–10 s.
            LoopingMediaSource(ClippingMediaSource(mediaSource, 0, durationUs))
        }
        infinityLoop && durationUs == null -> {
            LoopingMediaSource(mediaSource)
        }
        infinityLoop.not() && durationUs != null -> {
            ClippingMediaSource(mediaSource, 0, durationUs)
        }
        else -> {
            mediaSource
        }
    }
}
