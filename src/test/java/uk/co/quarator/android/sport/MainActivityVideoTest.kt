package uk.co.quarator.android.sport

import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.co.quarator.smpan.SMPFacade
import uk.co.quarator.smpan.StatePaused
import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity
import uk.co.quarator.sport.fullscreenvideo.FullscreenVideoActivity
import unnamed.DecoderInitError
import unnamed.ExoPlayerDecoder
import unnamed.LoadingErrorEvent
import unnamed.PlaybackStateProducer
import unnamed.PlayingState
import unnamed.SubtitlesAvailability
import unnamed.SubtitlesStatusListener
import unnamed.VideoPlayerFragment

/**
 * A video link opens the full-screen video screen, whose player (built by SMPBuilder) asks the
 * media selector for the video and hands media3 the stream it names, with the subtitles the selection names
 * made known and on, and its audio following the audio-description setting, and shows its controls: their
 * pause and play reach it, their full-screen button opens the full-screen playout, and back returns. A video on Home and on a topic page opens it too.
 * A stream whose first CDN connection fails plays from the next. A ringing phone pauses the playing video, until it has played to its end.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityVideoTest : WithContentStandIn() {
    @Test
    fun aVideoLinkOpensTheFullScreenPlayerOnTheSelectedStream() {
        val (screen, player) = openVideo("p0video1")
        val video = screen.get()
        val decoder = player.decoder() as ExoPlayerDecoder
        assertTrue(server.requests().any { it.startsWith("GET /mediaselector/6/select/version/2.0/format/json/mediaset/mobile-phone-main/vpid/p0video1") })
        assertEquals(server.baseUrl() + "/media/p0video1.wav", decoder.player.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The selection's subtitles are made known, and on: the app's player has them on by default.
        assertEquals(server.baseUrl() + "/media/p0video1.vtt", decoder.subtitlesUrl)
        val heard = ArrayList<String>()
        player.addSubtitlesStatusListener(object : SubtitlesStatusListener {
            override fun onSubtitlesOn() { heard += "on" }
            override fun onSubtitlesOff() { heard += "off" }
            override fun onSubtitlesAvailable() { heard += "available" }
            override fun onSubtitlesUnavailable() { heard += "unavailable" }
        })
        assertEquals(listOf("on", "available"), heard)
        assertTrue(player.subtitlesSettings.isUserRequestingSubtitles)
        // Audio description is off: once the stream's tracks are known, the main audio is preferred.
        runLooperUntil(video) { decoder.player.trackSelectionParameters.preferredAudioRoleFlags == C.ROLE_FLAG_MAIN }
        assertFalse(player.accessibilitySettings.isAudioDescriptionEnabled)

        runLooperUntil(video) { player.fsm.currentState is PlayingState }
        assertTrue(decoder.player.playWhenReady)
        // The player's controls (its view factory's transport controls, their presenter) show over the
        // video: playing shows pause; a tap pauses, then play plays again.
        runLooperUntil(video) { video.findViewById<View>(R.id.button_pause)!!.isShown }
        assertTrue(video.findViewById<View>(R.id.button_fullscreen)!!.isShown)
        video.findViewById<View>(R.id.button_pause)!!.performClick()
        assertTrue(player.fsm.currentState is StatePaused)
        assertFalse(decoder.player.playWhenReady)
        runLooperUntil(video) { video.findViewById<View>(R.id.button_play)!!.isShown }
        video.findViewById<View>(R.id.button_play)!!.performClick()
        assertTrue(player.fsm.currentState is PlayingState)
        assertTrue(decoder.player.playWhenReady)

        // The full-screen button opens the full-screen playout, where the player plays on with its exit
        // button; back closes it and the embedded player plays on with its full-screen button again.
        video.findViewById<View>(R.id.button_fullscreen)!!.performClick()
        val fullIntent = shadowOf(video).nextStartedActivity
        assertEquals(FullScreenPlayoutActivity::class.java.name, fullIntent.component!!.className)
        val fullScreen = Robolectric.buildActivity(FullScreenPlayoutActivity::class.java, fullIntent).setup()
        val playout = fullScreen.get().findViewById<ViewGroup>(R.id.full_screen_device_media_player_container)!!
        assertTrue(playout.findViewById<View>(R.id.button_exit_fullscreen)!!.isShown)
        assertFalse(playout.findViewById<View>(R.id.button_fullscreen)!!.isShown)
        fullScreen.get().onBackPressed()
        assertTrue(fullScreen.get().isFinishing)
        fullScreen.pause().stop().destroy()
        assertTrue(player.fsm.currentState is PlayingState)
        assertTrue(decoder.player.playWhenReady)
        assertTrue(video.findViewById<View>(R.id.button_fullscreen)!!.isShown)
        assertFalse(video.findViewById<View>(R.id.button_exit_fullscreen)!!.isShown)
        // The video shows on one surface again, not on a second one beside the first.
        assertEquals(1, surfaces(video.window.decorView))

        screen.pause()
        assertFalse(decoder.player.playWhenReady)
    }

    /** Muted with the controls' volume button, the player plays the next video it loads (a new decoder) muted too. */
    @Test
    fun aMutedPlayerPlaysTheNextVideoMuted() {
        val (first, player) = openVideo("p0video1")
        val decoder = player.decoder() as ExoPlayerDecoder
        first.get().findViewById<View>(R.id.button_volume)!!.performClick()
        assertEquals(0f, decoder.player.volume)
        first.pause().stop().destroy()
        val (next, nextPlayer) = openVideo("p0failover")
        assertSame(player, nextPlayer)
        runLooperUntil(next.get()) { player.decoder() !== decoder && player.decoder() != null }
        assertEquals(0f, (player.decoder() as ExoPlayerDecoder).player.volume)
    }

    /** A subtitles status listener removed from the player hears nothing of a later change of the subtitles. */
    @Test
    fun aRemovedSubtitlesListenerHearsNoMore() {
        val (_, player) = openVideo("p0video1")
        val heard = ArrayList<String>()
        val listener = object : SubtitlesStatusListener {
            override fun onSubtitlesOn() { heard += "on" }
            override fun onSubtitlesOff() { heard += "off" }
            override fun onSubtitlesAvailable() { heard += "available" }
            override fun onSubtitlesUnavailable() { heard += "unavailable" }
        }
        player.addSubtitlesStatusListener(listener)
        player.removeSubtitleStatusListener(listener)
        player.eventBus.post(SubtitlesAvailability(false))
        assertEquals(listOf("on", "available"), heard)
    }

    @Test
    fun aVideoOnHomeAndOnATopicPageOpensThePlayer() {
        val main = launch(launcherIntent())
        for (title in listOf("▶ Watch: the cup final's late winner", "▶ Watch: Arsenal's derby winner")) {
            if (title.contains("Arsenal")) shownText(main, "Arsenal")!!.performClick()
            runLooperUntil(main) { shownText(main, title) != null }
            shownText(main, title)!!.performClick()
            runLooperUntil(main) { shadowOf(main).peekNextStartedActivity() != null }
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(FullscreenVideoActivity::class.java.name, intent.component!!.className)
            assertEquals("p0video1", intent.getStringExtra("VPID"))
        }
        // The topic page's follow button is enabled once the stored follows are read: that read lands in this test.
        runLooperUntil(main) { shownText(main, "Follow")?.isEnabled == true }
    }

    private fun surfaces(v: View): Int = if (v is SurfaceView) 1 else (v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { surfaces(g.getChildAt(it)) } } ?: 0

    private fun shownText(main: MainActivity, text: String): View? = page(main)?.view?.let { find(it, text) }

    private fun find(view: View, text: String): View? = if (!view.isShown) null
        else if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun aVideoTheSelectorHasNoMediaForShowsTheError() {
        val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("launch_url", "https://www.sport.example/sport/av/p0missing"))
        runLooperUntil(main) { shadowOf(main).peekNextStartedActivity() != null }
        val video = Robolectric.buildActivity(FullscreenVideoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        runLooperUntil(video) { "Please try again later." in shownTexts(video.window.decorView) }
        assertTrue(server.requests().any { it.startsWith("GET /mediaselector/6/select/version/2.0/format/json/mediaset/mobile-phone-main/vpid/p0missing") })
    }

    @Test
    fun aFailingCdnConnectionFailsOverToTheNext() {
        val (screen, player) = openVideo("p0failover")
        runLooperUntil(screen.get()) { player.fsm.currentState is PlayingState }
        val decoder = player.decoder() as ExoPlayerDecoder
        assertTrue(server.requests().any { it.startsWith("GET /cdn-a/media/p0failover.wav") })
        assertEquals(server.baseUrl() + "/media/p0failover.wav", decoder.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(decoder.player.playWhenReady)
    }

    /** A loading error on the player's event bus goes out as the player's error stat, with the error's code and description. */
    @Test
    fun aLoadingErrorIsSentAsTheErrorStat() {
        val (screen, player) = openVideo("p0video1")
        runLooperUntil(screen.get()) { player.fsm.currentState is PlayingState }
        player.eventBus.post(LoadingErrorEvent(DecoderInitError()))
        runLooperUntil(screen.get()) { server.events().any { it.startsWith("/e/av/") && it.endsWith("/7104/c~Decoder~initialisation~failed/") } }
    }

    @Test
    fun aRingingPhonePausesThePlayingVideoUntilItHasPlayedToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        val (screen, player) = openVideo("p0video1")
        val video = screen.get()
        runLooperUntil(video) { player.fsm.currentState is PlayingState }
        // A call taken (off hook) leaves the video playing; a ringing phone pauses it.
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE").putExtra("state", "OFFHOOK"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.fsm.currentState is PlayingState)
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE").putExtra("state", "RINGING"))
        runLooperUntil(video) { player.fsm.currentState is StatePaused }
        // Played on to its end, the player no longer listens for the phone.
        video.findViewById<View>(R.id.button_play)!!.performClick()
        runLooperUntil(video) { player.fsm.currentState is PlaybackStateProducer }
        assertFalse(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction("android.intent.action.PHONE_STATE") })
    }
}

/** Opens the video link of [vpid] from MainActivity, then the full-screen screen it starts, once the screen's player has its decoder. */
internal fun openVideo(vpid: String): Pair<ActivityController<FullscreenVideoActivity>, SMPFacade> {
    val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("launch_url", "https://www.sport.example/sport/av/$vpid"))
    runLooperUntil(main) { shadowOf(main).peekNextStartedActivity() != null }
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(FullscreenVideoActivity::class.java.name, intent.component!!.className)
    assertEquals(vpid, intent.getStringExtra("VPID"))
    val screen = Robolectric.buildActivity(FullscreenVideoActivity::class.java, intent).setup()
    val fragment = screen.get().supportFragmentManager.findFragmentByTag("Fullscreen_Video_Fragment") as VideoPlayerFragment
    runLooperUntil(screen.get()) { fragment.playerHolder != null }
    val player = fragment.playerHolder!!.component.context.player as SMPFacade
    runLooperUntil(screen.get()) { player.decoder() != null }
    return screen to player
}
