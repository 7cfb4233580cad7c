package uk.co.quarator.android.sport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.ContentServer
import unnamed.ContentRootFragment
import unnamed.Route
import unnamed.ScrollTrackingFragment
import androidx.fragment.app.FragmentActivity

/** The Scores and All Sport tabs, reached from the bottom bar, show what the content stand-in serves for them. */
@RunWith(RobolectricTestRunner::class)
class MainActivityScoresAllSportTest : WithComposeScreens() {
    @Test
    fun scoresShowsTheFixturesOfItsPage() {
        val activity = openTab(3)
        idleUntil { "Arsenal 2 - 1 Chelsea" in scoresTexts(activity) }

        assertEquals(listOf("Arsenal 2 - 1 Chelsea", "Everton 0 - 0 Fulham", "Liverpool v Wolves 17:30"),
            scoresTexts(activity).filter { " - " in it || " v " in it })
    }

    @Test
    fun allSportShowsTheMappersGroupsAndAnEntryOpensItsRoute() {
        val activity = openTab(4)
        idleUntil { "Premier League" in composeTexts(activity) }

        assertEquals(
            listOf("Around the UK", "Scotland", "Wales", "Top Sport", "Football", "Cricket", "A to C", "Athletics", "Cricket",
                "D to Z", "Football", "Golf", "Tennis", "Premier League", "Arsenal", "Aston Villa"),
            composeTexts(activity),
        )

        click(activity, "Golf")
        idleUntil { (page(activity) as? ScrollTrackingFragment)?.route()?.url == server.baseUrl() + "/pages/topics/golf" }
    }

    @Test
    fun allSportWithoutNationsHasNoAroundTheUkAndAFailedLoadOffersARetry() {
        server.fail("/pages/all-sport", 500)
        val activity = openTab(4)
        idleUntil { "GENERIC" in composeTexts(activity) }

        server.put("/pages/all-sport", ContentServer::class.java.getResource("content/all-sport.json")!!.readText()
            .replace("football/scotland", "football").replace("rugby-union/wales", "rugby-union"))
        click(activity, "OK")
        idleUntil { "Premier League" in composeTexts(activity) }
        assertEquals(listOf("Top Sport", "Football", "Scotland", "Cricket", "Wales", "A to C"), composeTexts(activity).take(6))
        assertFalse("Around the UK" in composeTexts(activity))
    }

    /**
     * Runs the main looper in bounded steps (a loading page's spinner never lets it go idle) until
     * [condition] holds, at most 10 s, applying Compose's state changes each step (its own applier
     * runs on the first test's main-thread clock). The window is not drawn: Robolectric's legacy
     * graphics make no bitmap for Compose's vector icons.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + shownNow() }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Snapshot.sendApplyNotifications()
        }
    }

    private var current: Activity? = null

    /** The texts the Scores tab's page shows (its native content page's views). */
    private fun scoresTexts(activity: FragmentActivity) = (page(activity) as? ScrollTrackingFragment)?.view?.let { shownTexts(it) } ?: emptyList()

    private fun shownNow() = current?.let { composeTexts(it) }

    private fun openTab(index: Int): MainActivity {
        val activity = launch(launcherIntent())
        current = activity
        idleUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.size() ?: 0 > index }
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bar.selectedItemId = bar.menu.getItem(index).itemId
        return activity
    }

    /** The page the content root shows: its last child other than the side menu. */
    private fun page(activity: MainActivity): Fragment? {
        fun all(fragment: Fragment): Sequence<Fragment> = sequenceOf(fragment) + fragment.childFragmentManager.fragments.asSequence().flatMap { all(it) }
        return activity.supportFragmentManager.fragments.asSequence().flatMap { all(it) }.filterIsInstance<ContentRootFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.lastOrNull { it.id != R.id.menu_fragment }
    }

    private fun Fragment.route(): Route? = arguments?.getParcelable<Route>("PAGE_CONTENT_KEY")



}
