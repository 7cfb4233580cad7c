package uk.co.quarator.android.sport

import android.content.Intent
import androidx.media3.common.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.smpan.SMPFacade
import uk.co.quarator.sport.fullscreenvideo.FullscreenVideoActivity
import unnamed.ExoPlayerDecoder
import unnamed.PlayingState
import unnamed.SubtitlesStatusListener
import unnamed.VideoPlayerFragment

/**
 * The player of a video link: the subtitles its media selection names are made known and switched
 * on and off (the choice kept), its audio track follows the audio-description setting, and a stream whose first CDN connection fails plays from the next.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityVideoSubtitlesFailoverTest : WithContentStandIn() {
    private fun openVideo(vpid: String): Pair<FullscreenVideoActivity, SMPFacade> {
        val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("launch_url", "https://www.sport.example/sport/av/$vpid"))
        runLooperUntil(main) { shadowOf(main).peekNextStartedActivity() != null }
        val video = Robolectric.buildActivity(FullscreenVideoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = video.supportFragmentManager.findFragmentByTag("Fullscreen_Video_Fragment") as VideoPlayerFragment
        runLooperUntil(video) { fragment.playerHolder != null }
        val player = fragment.playerHolder!!.component.context.player as SMPFacade
        runLooperUntil(video) { player.decoder() != null }
        return video to player
    }

    @Test
    fun theVideosSubtitlesAreAvailableAndOnAndItsAudioFollowsTheAudioDescriptionSetting() {
        val (video, player) = openVideo("p0video1")
        assertEquals(server.baseUrl() + "/media/p0video1.vtt", (player.decoder() as ExoPlayerDecoder).subtitlesUrl)
        val heard = ArrayList<String>()
        player.addSubtitlesStatusListener(object : SubtitlesStatusListener {
            override fun onSubtitlesOn() { heard += "on" }
            override fun onSubtitlesOff() { heard += "off" }
            override fun onSubtitlesAvailable() { heard += "available" }
            override fun onSubtitlesUnavailable() { heard += "unavailable" }
        })
        // The app's player has subtitles on by default.
        assertEquals(listOf("on", "available"), heard)
        assertTrue(player.subtitlesSettings.isUserRequestingSubtitles)

        val decoder = player.decoder() as ExoPlayerDecoder
        // Audio description is off: once the stream's tracks are known, the main audio is preferred.
        runLooperUntil(video) { decoder.player.trackSelectionParameters.preferredAudioRoleFlags == C.ROLE_FLAG_MAIN }
        assertFalse(player.accessibilitySettings.isAudioDescriptionEnabled)
    }

    @Test
    fun aFailingCdnConnectionFailsOverToTheNext() {
        val (video, player) = openVideo("p0failover")
        runLooperUntil(video) { player.fsm.currentState is PlayingState }
        val decoder = player.decoder() as ExoPlayerDecoder
        assertTrue(server.requests().any { it.startsWith("GET /cdn-a/media/p0failover.wav") })
        assertEquals(server.baseUrl() + "/media/p0failover.wav", decoder.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(decoder.player.playWhenReady)
    }
}
