package uk.co.quarator.android.sport

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ContentServer
import unnamed.AnalyticsProvider
import unnamed.ContentFragment
import unnamed.CurationScreen
import unnamed.ExoPlayerDecoder

/**
 * The Shorts tab shows the short-form feed's clips in a vertical pager, the active one playing
 * through the player (its stream from the media selector); a swipe plays the next; the reaction
 * button adds or takes back the user's reaction at the reactions service, and the count follows;
 * a tap on the clip pauses it and plays it again. The screen's events go through the Shorts view
 * model's event handler (EventDispatcher2): the page change, the reaction, the pause, which
 * reaches the analytics collector, and the mute switch; a feed that fails offers a retry (its Refresh).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityShortsTest : WithComposeScreens() {
    @Test
    fun shortsPlaysTheClipsASwipeGoesToTheNextAndAReactionIsCounted() {
        // Reactions need the local toggle as well as the remote config's reactionButton.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("toggle.Reactions in PSFV enabled", true).commit()
        val activity = launch(launcherIntent())
        // The Shorts tab replaces Home: Home's page view, which lets user actions go, is sent first.
        idleUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.size() ?: 0 > 1 && AnalyticsProvider.core().tracker.counterNameSet }
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bar.selectedItemId = bar.menu.getItem(1).itemId
        idleUntil { "0 likes" in texts(activity) }
        assertEquals(listOf("Mute", "Winner in added time", "Arsenal snatch it in the 94th minute", "0 likes"), texts(activity))
        idleUntil { playing(activity) == "p0short1.wav" }

        node(activity) { it.config.getOrNull(SemanticsActions.PageDown) != null }.config[SemanticsActions.PageDown].action!!.invoke()
        idleUntil { playing(activity) == "p0short2.wav" && "Century on debut" in texts(activity) }

        val like = { node(activity) { it.config.getOrNull(SemanticsActions.OnClick)?.label in setOf("Like", "Unlike") && it.boundsInRoot.top in 0f..activity.window.decorView.height.toFloat() } }
        like().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "1 likes" in texts(activity) }
        assertEquals(1, server.reactions("short-2"))
        assertEquals(listOf("Liked"), like().config[SemanticsProperties.ContentDescription])

        like().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "0 likes" in texts(activity) && server.reactions("short-2") == 0 }

        // A tap pauses the clip; the handler sends it to the analytics collector (Home's page view came first).
        node(activity) { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Pause or play" }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { server.events().any { "\"action\":\"PauseButtonTapped\"" in it && "short-2" in it } }
    }

    @Test
    fun aShortsLinkOpensAtItsClipWithoutReactionsWhenTheyAreOff() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("launch_url", "https://www.sport.example/sport/shorts?item_id=short-3"))
        idleUntil { playing(activity) == "p0short3.wav" }
        assertEquals(listOf("Mute", "Ace to serve it out", "Championship point at Wimbledon"), texts(activity))
        assertTrue(server.requests().none { it.contains("/reactions/") })

        val media3 = { (shorts(activity)!!.shorts.player.decoder() as ExoPlayerDecoder).player }
        val tap = { node(activity) { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Pause or play" }.config[SemanticsActions.OnClick].action!!.invoke() }
        idleUntil { media3().playWhenReady }
        tap()
        idleUntil { !media3().playWhenReady }
        tap()
        idleUntil { media3().playWhenReady }

        // The mute switch goes through the handler's mute state: the clip plays without sound, then with it.
        val mute = { node(activity) { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Mute or unmute" }.config[SemanticsActions.OnClick].action!!.invoke() }
        mute()
        idleUntil { media3().volume == 0f && "Unmute" in texts(activity) }
        mute()
        idleUntil { media3().volume == 1f && "Mute" in texts(activity) }
    }

    @Test
    fun aFeedThatFailsOffersARetry() {
        server.fail("/pages/shorts", 500)
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("launch_url", "https://www.sport.example/sport/shorts?item_id=short-3"))
        idleUntil { "Retry" in texts(activity) }
        server.put("/pages/shorts", ContentServer::class.java.getResource("content/shorts.json")!!.readText())
        node(activity) { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Retry" }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { playing(activity) == "p0short3.wav" }
    }

    private fun shorts(activity: Activity): CurationScreen? =
        (page(activity as MainActivity) as? ContentFragment)?.contentState?.value as? CurationScreen

    /** The file name of the stream the Shorts player's media3 player holds. */
    private fun playing(activity: Activity): String? =
        ((shorts(activity)?.shorts?.player?.decoder() as? ExoPlayerDecoder)?.player?.currentMediaItem?.localConfiguration?.uri?.lastPathSegment)

    /** The texts of the window's Compose content shown on screen, in order. */
    private fun texts(activity: Activity): List<String> = composeNodes(activity).filter { it.boundsInRoot.top in 0f..activity.window.decorView.height.toFloat() }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    private fun node(activity: Activity, test: (SemanticsNode) -> Boolean) = composeNodes(activity).first(test)
}
