package uk.co.quarator.android.sport

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Bitrate
import unnamed.PlayerInfo
import unnamed.PlayingState

/**
 * A played video (a minute long) sends the player's stats as its telemetry handlers build them: the
 * intent to play at the load, the play success when playback starts, the first heartbeat 20 s on,
 * and, when the screen is left and the player stopped, the ended heartbeat and the stop.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityVideoTelemetryTest : WithContentStandIn() {
    @Test
    fun aPlayedVideoSendsItsIntentToPlayPlaySuccessHeartbeatAndStop() {
        val (screen, player) = openVideo("p0match1")
        val video = screen.get()
        runLooperUntil(video) { player.fsm.currentState is PlayingState }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        runLooperUntil(video) { stats().size >= 3 }
        assertTrue(player.fsm.currentState is PlayingState)
        screen.pause().stop()
        runLooperUntil(video) { stats().size >= 5 }

        val sent = stats()
        assertEquals(listOf("p", "ps", "i", "i", "s"), sent.map { it.substringBefore("/av/").drop(1) })
        val session = sent[0].split("/")[9]
        assertTrue(sent.toString(), sent.all { it.contains("/SMP-AN/53.0.0/$session/1/") && it.contains("/video/ondemand/-/p0match1") })
        assertTrue(sent[2], sent[2].startsWith("/i/av/0/-/media3/"))
    }

    /** The encoding info of two players (the decoder's runtime shape, with no bitrate) compares as unequal. */
    @Test
    fun twoPlayersEncodingInfosCompareUnequal() {
        assertNotEquals(PlayerInfo(Any()), PlayerInfo(Any()))
    }

    /** Two equal encoding infos (the bitrate shape) find each other in a hash set. */
    @Test
    fun equalPlayerInfosMatchInAHashSet() {
        assertTrue(hashSetOf(PlayerInfo(Bitrate(800), 1.5f)).contains(PlayerInfo(Bitrate(800), 1.5f)))
    }

    private fun stats() = server.events().filter { it.matches(Regex("/(p|ps|i|s|e)/av/.*")) }
}
