/*
 * Plays a video from a URL passed in the launching intent, with the intent's title shown on the
 * player toolbar. Position and play-when-ready are kept in fields. onCreate fills them from saved
 * state or the intent, and releasing the player copies them back from it. Saving writes them to
 * the bundle. Above API 23 the player lives from onStart to onStop, and at or below it from
 * onResume to onPause.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import ru.syneren.talan.R
import ru.syneren.talan.databinding.VideoViewerActivityBinding

class VideoViewerActivity : AppCompatActivity() {

    private var binding: VideoViewerActivityBinding? = null
    private var player: SimpleExoPlayer? = null
    private var currentPosition = 0L
    private var playWhenReady = true
    private var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_viewer_activity)
        val playerView: PlayerView = findViewById(R.id.playerView)
        val toolbar: Toolbar = playerView.findViewById(R.id.exo_toolbar)
        toolbar.title = intent?.extras?.getString(VIDEO_TITLE_KEY) ?: ""
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Saved state takes priority over the intent's start position, so after recreation
        // playback resumes where it was rather than at the originally requested point.
        currentPosition = if (savedInstanceState != null) {
            savedInstanceState.getLong(VIDEO_POSITION_KEY, 0L)
        } else {
            intent?.extras?.getLong(VIDEO_POSITION_KEY) ?: 0L
        }
        videoUrl = intent?.extras?.getString(VIDEO_URL_KEY)
        // This flag comes only from saved state, so a fresh launch always starts playing.
        playWhenReady = savedInstanceState?.getBoolean(VIDEO_PLAY_WHEN_READY_KEY) ?: true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Falls back to the fields once the player is already released, for example when state is
        // saved after onStop.
        outState.putLong(VIDEO_POSITION_KEY, player?.currentPosition ?: currentPosition)
        outState.putBoolean(VIDEO_PLAY_WHEN_READY_KEY, player?.playWhenReady ?: playWhenReady)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPosition = savedInstanceState.getLong(VIDEO_POSITION_KEY, 0L)
        playWhenReady = savedInstanceState.getBoolean(VIDEO_PLAY_WHEN_READY_KEY, true)
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * An existing player is reused. Each call reapplies the stored flag and position, then
     * prepares the media without resetting position or state, so the seek holds. videoUrl must be
     * present in the intent.
     */
    private fun initializePlayer() {
        if (player == null) {
            player = getExoPlayerSimpleInstance(this)
            val playerView: PlayerView = findViewById(R.id.playerView)
            playerView.showController()
            playerView.setPlayer(player)
        }
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentPosition)
        player?.prepare(buildMediaSource(this, videoUrl!!),  /* resetPosition= */false,  /* resetState= */false)
    }

    /**
     * Position and play flag are copied out before release so the next initializePlayer resumes at
     * the same point.
     */
    private fun releasePlayer() {
        if (player != null) {
            currentPosition = player!!.currentPosition
            playWhenReady = player!!.playWhenReady
            player!!.release()
            player = null
        }
    }

    companion object {
        const val VIDEO_POSITION_KEY = "video_position"
        const val VIDEO_URL_KEY = "video_url"
        private const val VIDEO_PLAY_WHEN_READY_KEY = "video_play_when_ready"
        const val VIDEO_TITLE_KEY = "video_title"
    }
}
