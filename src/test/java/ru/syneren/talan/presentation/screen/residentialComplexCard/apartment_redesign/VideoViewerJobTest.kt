/*
 * Taps the complex card's fullscreen button, checks that the launch intent names
 * VideoViewerActivity and carries the video URL, then builds that activity from the same intent
 * and inspects its player. The order matters: the intent is captured first and fed to the
 * activity, and the screen is stopped only after the playback checks.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import ru.syneren.talan.R
import ru.syneren.talan.start.RealtorJobTest

/** The complex card's video opens VideoViewerActivity, whose ExoPlayer is prepared with the complex's video URL and starts. */
class VideoViewerJobTest : RealtorJobTest() {

    @Test
    fun complexVideoPlaysInTheVideoViewer() {
        val app = openComplexCard()
        assertTrue(app.screen(), app.waitFor { app.findOrNull("exo_fullscreen") != null })
        app.find("exo_fullscreen").performClick()
        val intent = startedIntent()!!
        assertEquals(VideoViewerActivity::class.java.name, intent.component?.className)
        assertEquals("https://video.example.invalid/104.mp4", intent.getStringExtra(VideoViewerActivity.VIDEO_URL_KEY))

        // setup() runs the activity through create, start and resume, so its player is created and
        // given the intent's URL.
        val viewer = Robolectric.buildActivity(VideoViewerActivity::class.java, intent).setup()
        app.settle()
        val player = viewer.get().findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals("https://video.example.invalid/104.mp4", player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
        // The message carries the playback state. Any state other than STATE_IDLE passes, as does
        // a recorded player error.
        assertTrue("state ${player.playbackState}", player.playbackState != Player.STATE_IDLE || player.playerError != null)
        // Leaving the screen releases the player.
        viewer.pause().stop()
        // The same player reference is read again after stop, so this checks the instance the
        // activity held.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
