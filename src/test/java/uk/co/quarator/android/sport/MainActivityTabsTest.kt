package uk.co.quarator.android.sport

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity
import unnamed.HandlerFragment
import unnamed.PickerFragment
import unnamed.ScrollTrackingFragment

/**
 * The content root's set-up fills the bottom bar with the five tabs; a tab opens its screen, and a
 * link's route opens the screen or activity it names.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest : WithContentStandIn() {
    @Test
    fun theBottomBarListsTheFiveTabsAndEachOpensItsScreen() {
        val activity = launch(launcherIntent())
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { bar.menu.size() > 0 }

        assertEquals(listOf("Home", "Shorts", "My Sport", "Scores", "All Sport"), tabTitles(bar))
        assertEquals("Home", checkedTab(bar))
        runLooperUntil(activity) { page(activity) is PickerFragment }

        bar.selectedItemId = bar.menu.getItem(3).itemId
        runLooperUntil(activity) { page(activity) is ScrollTrackingFragment }
        assertEquals("Scores", checkedTab(bar))

        bar.selectedItemId = bar.menu.getItem(2).itemId
        runLooperUntil(activity) { page(activity) is HandlerFragment }
        assertEquals("My Sport", checkedTab(bar))
    }

    /** Backed out of (finished, destroyed) while the process lives, the app opened again shows Home and its tabs work. */
    @Test
    fun openedAgainAfterBackingOutTheContentShowsHomeAndATabOpensItsScreen() {
        val first = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
        runLooperUntil(first.get()) { page(first.get()) is PickerFragment }
        first.get().finish()
        first.pause().stop().destroy()

        val activity = launch(launcherIntent())
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { page(activity) is PickerFragment }
        bar.selectedItemId = bar.menu.getItem(3).itemId
        runLooperUntil(activity) { page(activity) is ScrollTrackingFragment }
        // The Scores page's fixtures show once its load has landed: none of it is left to reach the main looper in the next test.
        runLooperUntil(activity) { "Arsenal 2 - 1 Chelsea" in shownTexts(page(activity)!!.requireView()) }
    }

    /** Each tab's page is the root of the content: back from the Shorts or Scores tab leaves the app, as from Home. */
    @Test
    fun backFromTheShortsOrScoresTabLeavesTheApp() {
        for (tab in listOf(1, 3)) {
            val screen = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
            val activity = screen.get()
            val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
            runLooperUntil(activity) { page(activity) is PickerFragment }
            bar.selectedItemId = bar.menu.getItem(tab).itemId
            runLooperUntil(activity) { page(activity) !is PickerFragment }

            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun anArticleLinkHidesTheBottomBarAndBackShowsItAgain() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("launch_url", "https://www.sport.example/sport/articles/cup-final"))
        awaitView<View>(activity, R.id.drawer_layout)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        runLooperUntil(activity) { page(activity) is ScrollTrackingFragment && bar.visibility == View.GONE }

        activity.onBackPressedDispatcher.onBackPressed()
        runLooperUntil(activity) { page(activity) is PickerFragment && bar.visibility == View.VISIBLE }
        assertEquals("Home", checkedTab(bar))
        // Home's stories show once its homepage load has landed: none of it is left to reach the main looper in the next test.
        runLooperUntil(activity) { "Top stories" in shownTexts(page(activity)!!.requireView()) }
    }

    /** (A sport's alert switches link: MainActivitySettingsAlertsTest.) The alert menu's group at the link's path shows. */
    @Test
    fun anAlertGroupLinkOpensTheGroupScreen() {
        val group = launch(link("sport://group-notification:football/premier-league"))
        runLooperUntil(group) { shadowOf(group).peekNextStartedActivity() != null }
        val groupIntent = shadowOf(group).nextStartedActivity
        assertEquals(GroupNotificationActivity::class.java.name, groupIntent.component!!.className)
        assertEquals("football/premier-league", groupIntent.getStringExtra("GROUP_PATH_KEY"))
        // The group screen loads the alert menu and shows the group at that path.
        val screen = Robolectric.buildActivity(GroupNotificationActivity::class.java, groupIntent).setup().get()
        runLooperUntil(screen) { shownTexts(screen.findViewById(R.id.recyclerView)!!) == listOf("Premier League", "Arsenal") }
    }

    private fun link(url: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    private fun tabTitles(bar: BottomNavigationView) = (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }

    private fun checkedTab(bar: BottomNavigationView) =
        (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.isChecked }.title.toString()
}
