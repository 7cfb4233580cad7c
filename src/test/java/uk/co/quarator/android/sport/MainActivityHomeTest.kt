package uk.co.quarator.android.sport

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ContentServer
import unnamed.HomepageViewModel
import unnamed.PickerFragment
import unnamed.TelemetryEntry

/**
 * The Home tab shows the homepage the content stand-in serves, block by block; pulled down it loads
 * the page again, and a billboard's tapped promo hands its billboard tracker to the page client; a page that cannot
 * be had shows the error with its retry (a story opens its route: MainActivityArticleTest).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityHomeTest : WithContentStandIn() {
    private val page = listOf(
        "Top stories",
        "Cup final: late winner settles it", "Extra time at the national stadium", "Grand prix: pole by a tenth",
        "Cricket",
        "More from the weekend", "Results and reaction",
        "England set 350 to win on the final day", "Title race goes to the last weekend",
        "Arsenal",
        "▶ Watch: the cup final's late winner",
        "Athletics", "Relay gold on the final night",
        "© 2025",
    )

    @Test
    fun homeShowsThePageInOrderAndRefreshesIt() {
        val activity = launch(launcherIntent())
        runLooperUntil(activity) { homeTexts(activity) == page }

        val fetches = homepageFetches()
        val refresh = (home(activity).requireView() as ViewGroup).getChildAt(0) as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        runLooperUntil(activity) { homepageFetches() > fetches && !refresh.isRefreshing }
        assertEquals(page, homeTexts(activity))

        // A billboard's promo carries its billboard tracker (index 0, the promo's text) to the page client.
        val model = PickerFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(home(activity))
        // The page is keyed by the homepage tab's page (the remote config's urls.tabs.homepage).
        assertEquals(server.baseUrl() + "/pages/home", (model as HomepageViewModel).homepageController.pageUrl)
        val clicks = model.homepageController.navigations
        findText(home(activity).requireView(), "Relay gold on the final night").performClick()
        val tracker = clicks.filterIsInstance<List<*>>().flatten().filterIsInstance<TelemetryEntry>().single { it.type == "billboard" }
        assertEquals(listOf("0", "Relay gold on the final night"), listOf(tracker.payload["billboard_position"], tracker.payload["billboard_title"]))
    }

    @Test
    fun aHomepageTheStandInCannotServeShowsTheErrorAndRetryLoadsIt() {
        val document = ContentServer::class.java.getResource("content/home.json")!!.readText()
        server.fail("/pages/home", 500)
        val activity = launch(launcherIntent())
        runLooperUntil(activity) { "Something went wrong" in homeTexts(activity) }
        assertEquals(listOf("Something went wrong", "Try again"), homeTexts(activity).filter { it == "Something went wrong" || it == "Try again" })

        server.put("/pages/home", document)
        findText(home(activity).requireView(), "Try again").performClick()
        runLooperUntil(activity) { homeTexts(activity) == page }
    }

    private fun homepageFetches() = server.requests().count { it.contains("/fabl/personalised-homepage") }

    private fun homeTexts(activity: FragmentActivity): List<String> =
        (page(activity) as? PickerFragment)?.view?.let { shownTexts(it) } ?: emptyList()

    private fun home(activity: FragmentActivity) = page(activity) as PickerFragment
}
