package uk.co.quarator.android.sport

import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity
import unnamed.AuthMode
import unnamed.AuthToolkitUtils
import unnamed.EditTopicsPage
import unnamed.FollowedTopicsFragment
import unnamed.RequestExecutor
import unnamed.RequestOptions
import unnamed.RequestSpec
import unnamed.SignInRepository
import unnamed.SignInRequestState
import unnamed.SuggestionsFragment
import unnamed.run

/**
 * The My Sport tab shows the sign-in upsell while signed out and, signed in, the user's followed topics
 * from the follows service; unfollowing one, following a suggested one, moving one and moving it back are each stored
 * there, in the list's order.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityMySportTest : WithContentStandIn() {
    @Test
    fun myTopicsListsTheFollowsAndStoresEachChange() {
        post("/uas/batch/follows", """[{"resourceId":"topic:football","action":"follow"},{"resourceId":"topic:cricket","action":"follow"}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
        val activity = main.get()
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { bar.menu.size() > 0 }
        bar.selectedItemId = bar.menu.getItem(2).itemId
        // Signed out, the tab shows the sign-in upsell; its Sign in opens the sign-in screen, under which the
        // account signs in, and back on the tab My Topics shows.
        awaitView<Button>(activity, R.id.upsell_sign_in).performClick()
        assertEquals(NativeSignInActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        main.pause().stop()
        signIn()
        main.restart().resume()
        val tabs = awaitView<TabLayout>(activity, R.id.edit_topics_tab_layout)
        assertEquals(listOf("Suggestions", "Following"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        runLooperUntil(activity) { titles(activity, FollowedTopicsFragment::class.java) == listOf("Football", "Cricket") }
        // A move undone by another is stored too: each saved list is the one the next change is compared with.
        page(activity, FollowedTopicsFragment::class.java)!!.dropListener.onItemMoved(1, 0)
        runLooperUntil(activity) { storedFollows() == listOf("Cricket", "Football") }
        page(activity, FollowedTopicsFragment::class.java)!!.dropListener.onItemMoved(1, 0)
        runLooperUntil(activity) { storedFollows() == listOf("Football", "Cricket") }

        tap(activity, FollowedTopicsFragment::class.java, "Cricket")
        runLooperUntil(activity) { storedFollows() == listOf("Football") }

        tabs.getTabAt(0)!!.select()
        runLooperUntil(activity) { "Rugby Union" in titles(activity, SuggestionsFragment::class.java) }
        tap(activity, SuggestionsFragment::class.java, "Rugby Union")
        runLooperUntil(activity) { storedFollows() == listOf("Football", "Rugby Union") }

        tabs.getTabAt(1)!!.select()
        runLooperUntil(activity) { titles(activity, FollowedTopicsFragment::class.java) == listOf("Football", "Rugby Union") }
        page(activity, FollowedTopicsFragment::class.java)!!.dropListener.onItemMoved(1, 0)
        runLooperUntil(activity) { titles(activity, FollowedTopicsFragment::class.java) == listOf("Rugby Union", "Football") }
        assertEquals(listOf("Rugby Union", "Football"), storedFollows())
        // Nothing is left unsaved: back leaves the app, as from the other tabs' pages.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** A followed topic among the suggestions is unfollowed from there, with its confirmation (SwitchingFunction1 kind 22), and followed again. */
    @Test
    fun aFollowedSuggestionIsUnfollowedWithItsConfirmation() {
        post("/uas/batch/follows", """[{"resourceId":"topic:football","action":"follow"},{"resourceId":"topic:cricket","action":"follow"}]""")
        val activity = launch(launcherIntent())
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { bar.menu.size() > 0 }
        signIn()
        bar.selectedItemId = bar.menu.getItem(2).itemId
        // The row offers Unfollow once the follows are known: a tap before that would follow it.
        val unfollow = activity.getString(R.string.unfollow_topic_label)
        runLooperUntil(activity) { rows(activity, SuggestionsFragment::class.java).any { (it.getChildAt(0) as TextView).text == "Football" && (it.getChildAt(1) as Button).text == unfollow } }
        tap(activity, SuggestionsFragment::class.java, "Football")
        runLooperUntil(activity) { "Football" !in storedFollows() && "Cricket" in storedFollows() }
        val confirmation = activity.getString(R.string.edit_topics_unfollowed) + " Football"
        runLooperUntil(activity) { confirmation in shownTexts(activity.window.decorView) }
        // The row now offers Follow: a second tap takes the unfollow back.
        tap(activity, SuggestionsFragment::class.java, "Football")
        runLooperUntil(activity) { "Football" in storedFollows() }
        // Back on the tab after Scores twice, the one Suggestions page is the shown screen's.
        repeat(2) {
            bar.selectedItemId = bar.menu.getItem(3).itemId
            runLooperUntil(activity) { page(activity, SuggestionsFragment::class.java) == null }
            bar.selectedItemId = bar.menu.getItem(2).itemId
            runLooperUntil(activity) { "Football" in titles(activity, SuggestionsFragment::class.java) }
        }
        assertEquals(1, fragments(activity.supportFragmentManager.fragments).filterIsInstance<SuggestionsFragment>().size)
        // A side menu page opened over the tab and backed out of leaves the suggestions there: a tap is stored.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it)!! }.first { it.contentDescription == "Open the menu" }.performClick()
        val menu = awaitView<ExpandableListView>(activity, R.id.menu_list)
        for (row in listOf("Sports", "Cricket")) {
            runLooperUntil(activity) { row in shownTexts(menu) }
            val at = (0 until menu.childCount).first { row in shownTexts(menu.getChildAt(it)) }
            val position = menu.firstVisiblePosition + at
            menu.performItemClick(menu.getChildAt(at), position, menu.getItemIdAtPosition(position))
        }
        runLooperUntil(activity) { page(activity, SuggestionsFragment::class.java) == null }
        activity.onBackPressedDispatcher.onBackPressed()
        runLooperUntil(activity) { "Football" in titles(activity, SuggestionsFragment::class.java) }
        tap(activity, SuggestionsFragment::class.java, "Football")
        runLooperUntil(activity) { "Football" !in storedFollows() }
    }

    /** A search lists the topics whose name holds the query, as the search service answers, one below another. */
    @Test
    fun aSearchListsTheMatchingTopics() {
        val activity = launch(launcherIntent())
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { bar.menu.size() > 0 }
        signIn()
        bar.selectedItemId = bar.menu.getItem(2).itemId
        awaitView<SearchView>(activity, R.id.edit_topics_search).setQuery("rugby", false)
        val results = awaitView<RecyclerView>(activity, R.id.edit_topics_recycler)
        runLooperUntil(activity) { results.childCount > 0 }
        val titles = (0 until results.childCount).map { ((results.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Rugby Union", "Rugby League"), titles)
        assertTrue(results.getChildAt(1).top >= results.getChildAt(0).bottom)
    }

    /** My Topics whose follows cannot be loaded puts up its error view, and back from it leaves the app. */
    @Test
    fun backFromMyTopicsWhoseFollowsFailedLeavesTheApp() {
        server.fail("/follows", 500)
        try {
            val activity = launch(launcherIntent())
            val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
            runLooperUntil(activity) { bar.menu.size() > 0 }
            signIn()
            bar.selectedItemId = bar.menu.getItem(2).itemId
            runLooperUntil(activity) { activity.findViewById<View>(R.id.edit_topics_error)?.visibility == View.VISIBLE }
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        } finally {
            server.put("/follows", "")
        }
    }

    /** The follows' request executor sends a POST whose body is empty, and its answer completes the request's task. */
    @Test
    fun aPostWithAnEmptyBodyIsSentAndCompletesItsTask() {
        val task = RequestExecutor(OkHttpClient()).run(RequestSpec(server.baseUrl() + "/monitoring", method = "POST"), RequestOptions(), null)
        val deadline = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("{}", task.result)
    }

    /** Signs the account the sign-in service's stand-in holds in (My Topics is for a signed-in user). */
    private fun signIn() = runBlocking {
        SignInRepository(AuthToolkitUtils.getAuthManager().authSession).signIn(SignInRepository.ACCOUNT_USERNAME,
            SignInRepository.ACCOUNT_PASSWORD, SignInRequestState(AuthMode.SIGN_IN, "seq-0", null))
    }

    /** The shown page of [type] (the pages are the edit-topics screen's children). */
    private fun <T : EditTopicsPage> page(activity: MainActivity, type: Class<T>): T? =
        fragments(activity.supportFragmentManager.fragments).filterIsInstance(type).lastOrNull { it.view?.isAttachedToWindow == true }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun rows(activity: MainActivity, type: Class<out EditTopicsPage>): List<LinearLayout> {
        val list = page(activity, type)?.view as RecyclerView? ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) as LinearLayout }
    }

    private fun titles(activity: MainActivity, type: Class<out EditTopicsPage>) =
        rows(activity, type).map { (it.getChildAt(0) as TextView).text.toString() }

    private fun tap(activity: MainActivity, type: Class<out EditTopicsPage>, title: String) =
        (rows(activity, type).single { (it.getChildAt(0) as TextView).text == title }.getChildAt(1) as Button).performClick()

    /** The titles of the follows the stand-in stores, in order. */
    private fun storedFollows(): List<String> {
        val document = URL(server.baseUrl() + "/follows").readText()
        return Regex("\"title\":\"([^\"]*)\"").findAll(document).map { it.groupValues[1] }.toList()
    }

    private fun post(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode in 200..299)
    }
}
