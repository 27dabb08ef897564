/*
 * Wraps an ExoPlayer PlayerView so that one video can be loaded, played and paused. The player
 * exists only while the window has focus; it is released when focus is lost, when the view
 * detaches or when its state is saved. A ViewState value carries playback across these gaps:
 * releasePlayer writes the last position and play flag into it, and initializePlayer reads it back
 * to seek, set playWhenReady and prepare the stored URL. The host is told about errors, readiness
 * and the end of playback through three callback properties.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.parcelize.Parcelize

class ExoPlayerView : PlayerView {

    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * Outlives the player; it stays null until loadVideo, a restore, or a release of a live player
     * sets it.
     */
    private var viewState: ViewState? = null
    /**
     * Read only when a player is built, so passing a new volume to loadVideo on an existing player
     * leaves the volume unchanged.
     */
    private var isVolume = false

    var onEndPlay: () -> Unit = {}
    var errorListener: (ExoPlaybackException) -> Unit = {}
    /**
     * Receives the player's duration each time the state becomes ready, which can happen again
     * after buffering.
     */
    var onReady: (Long?) -> Unit = {}

    init {
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Returns 0 while no player exists, even if viewState still holds a saved position.
     */
    val currentPosition: Long
        get() = videoPlayer?.currentPosition ?: 0

    override fun onSaveInstanceState(): Parcelable {
        return saveState()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        restoreState(state)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            initializePlayer()
        } else {
            releasePlayer()
        }
    }

    override fun onDetachedFromWindow() {
        releasePlayer()
        super.onDetachedFromWindow()
    }

    fun saveState(): Parcelable {
        // Inside apply, releasePlayer runs first so the copied viewState already holds the latest
        // position, and the assignment targets SavedState's field; saving also stops playback.
        return SavedState(super.onSaveInstanceState()).apply {
            releasePlayer()
            viewState = this@ExoPlayerView.viewState
        }
    }

    fun restoreState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            viewState = state.viewState
            initializePlayer()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun loadVideo(url: String, playerState: ViewState? = null, withPlay: Boolean = true, durationSec: Int? = null, volume: Boolean = false) {
        // An explicit playerState wins; otherwise an existing state is copied, keeping its
        // currentPosition; otherwise playback starts at 0. For example, loadVideo(url) with no
        // prior state gives ViewState(0, true, url, null).
        viewState = playerState ?: viewState?.copy(playWhenReady = withPlay, videoUrl = url, durationSec = durationSec) ?: ViewState(0, withPlay, url, durationSec)
        isVolume = volume
        // Without a player, the new state is applied during creation; with one, the source is
        // prepared again in place without seeking.
        if(videoPlayer == null) {
            initializePlayer()
        } else {
            videoPlayer?.playWhenReady = withPlay
            url.prepareVideo()
            addListener()
        }
    }

    private var playerListener: Player.Listener? = null

    private fun addListener() {
        // Removes the previously added listener so that repeated loads don't make callbacks fire
        // twice.
        playerListener?.let { videoPlayer?.removeListener(it) }
        videoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerError(error: ExoPlaybackException) {
                errorListener(error)
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        onReady(videoPlayer?.duration)
                    }
                    Player.STATE_ENDED -> {
                        onEndPlay()
                    }
                }
            }
        }.also { playerListener = it })
    }

    fun play() {
        videoPlayer?.playWhenReady = true
        videoPlayer?.play()
    }

    fun pause() {
        videoPlayer?.playWhenReady = false
        videoPlayer?.pause()
    }

    private fun initializePlayer() {
        if (videoPlayer == null) {
            videoPlayer = getExoPlayerSimpleInstance(context) {
                showController()
                volume = if (!isVolume) 0.0f else 1.0f
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            }
            addListener()
            player = videoPlayer
        }

        viewState?.run {
            videoPlayer?.playWhenReady = playWhenReady
            // The seek survives preparation because prepareVideo passes false for resetPosition
            // and resetState, so a saved position of 15000 ms resumes at 15 s.
            videoPlayer?.seekTo(currentPosition)
            videoUrl?.prepareVideo()
        }
    }

    private fun String.prepareVideo() {

        videoPlayer?.prepare(
            buildMediaSource(
                context,
                this,
                true,
                viewState?.durationSec
            ),
            false,
            false
        )
    }

    private fun releasePlayer() {
        // Keep position and play state so the player can be restored later
        videoPlayer?.run {
            // If nothing was loaded yet, this state has no URL, so the next initializePlayer
            // restores only the position and play flag and prepares nothing.
            viewState = this@ExoPlayerView.viewState?.copy(currentPosition = currentPosition, playWhenReady = playWhenReady)
                ?: ViewState(currentPosition, playWhenReady, null, null)
            release()
        }
        videoPlayer = null
    }

    class SavedState: View.BaseSavedState {

        var viewState: ViewState? = null

        /**
         * Reads in the same order that writeToParcel writes: the superclass state first, then
         * viewState.
         */
        constructor(source: Parcel) : super(source) {
            viewState = source.readParcelable(ViewState::class.java.classLoader)
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(viewState, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Parcelize
    data class ViewState(val currentPosition: Long, val playWhenReady: Boolean, val videoUrl: String?, val durationSec: Int?): Parcelable
}
