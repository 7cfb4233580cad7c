package uk.co.quarator.android.sport

import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ContentServer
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

        // The filter keeps only lines with " - " (a result) or " v " (a fixture to come), dropping
        // headings and other texts.
        assertEquals(listOf("Arsenal 2 - 1 Chelsea", "Everton 0 - 0 Fulham", "Liverpool v Wolves 17:30"),
            scoresTexts(activity).filter { " - " in it || " v " in it })
    }

    @Test
    fun allSportShowsTheMappersGroupsAndAnEntryOpensItsRoute() {
        val activity = openTab(4)
        idleUntil { "Premier League" in composeTexts(activity) }

        // Football and Cricket each appear twice: once under Top Sport and once under their letter
        // group.
        assertEquals(
            listOf("Around the UK", "Scotland", "Wales", "Top Sport", "Football", "Cricket", "A to C", "Athletics", "Cricket",
                "D to Z", "Football", "Golf", "Tennis", "Premier League", "Arsenal", "Aston Villa"),
            composeTexts(activity),
        )

        click(activity, "Golf")
        // Waits until the shown page's route, read from its arguments, points at the golf topic.
        idleUntil { (page(activity) as? ScrollTrackingFragment)?.route()?.url == server.baseUrl() + "/pages/topics/golf" }
        // The golf page's load (the stand-in holds no golf page) lands in this test: its error shows.
        idleUntil { "Something went wrong" in shownTexts(page(activity)!!.requireView()) }
    }

    @Test
    fun allSportWithoutNationsHasNoAroundTheUkAndAFailedLoadOffersARetry() {
        // Failing the page before launch makes the tab's first load fail.
        server.fail("/pages/all-sport", 500)
        val activity = openTab(4)
        idleUntil { "GENERIC" in composeTexts(activity) }

        // The served document is changed so that the two nation links become plain sport links;
        // the expected order below follows from it.
        server.put("/pages/all-sport", ContentServer::class.java.getResource("content/all-sport.json")!!.readText()
            .replace("football/scotland", "football").replace("rugby-union/wales", "rugby-union"))
        // Tapping OK on the failure loads the page again, now from the changed document.
        click(activity, "OK")
        idleUntil { "Premier League" in composeTexts(activity) }
        assertEquals(listOf("Top Sport", "Football", "Scotland", "Cricket", "Wales", "A to C"), composeTexts(activity).take(6))
        assertFalse("Around the UK" in composeTexts(activity))
    }

    /** The texts the Scores tab's page shows (its native content page's views). */
    private fun scoresTexts(activity: FragmentActivity) = (page(activity) as? ScrollTrackingFragment)?.view?.let { shownTexts(it) } ?: emptyList()

    private fun openTab(index: Int): MainActivity {
        val activity = launch(launcherIntent())
        // Menu size counts as 0 while the bar is absent; it must exceed index so that
        // getItem(index) exists.
        idleUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.size() ?: 0 > index }
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bar.selectedItemId = bar.menu.getItem(index).itemId
        return activity
    }

    /**
     * Null when the fragment has no arguments or none under this key.
     */
    private fun Fragment.route(): Route? = arguments?.getParcelable<Route>("PAGE_CONTENT_KEY")
}
