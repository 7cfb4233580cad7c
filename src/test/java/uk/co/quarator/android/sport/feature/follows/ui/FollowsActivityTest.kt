package uk.co.quarator.android.sport.feature.follows.ui

import uk.co.quarator.android.sport.WithContentStandIn
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sport.runLooperUntil
import uk.co.quarator.android.sport.shownTexts
import unnamed.EditFollowsViewModel
import unnamed.ViewModelInjector

/**
 * The follows editor lists the followable topics; a topic ticked there is sent when the screen is left, so the topic
 * search then shows it followed; the search's query keeps the matching rows or says nothing was found.
 */
@RunWith(RobolectricTestRunner::class)
class FollowsActivityTest : WithContentStandIn() {
    @Test
    fun aTopicTickedInTheEditorIsSentAndTheSearchShowsItFollowed() {
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl
        val end = System.currentTimeMillis() + 10_000 // a user opens the editor once the app has built its graph
        while (!app.coreInitialized && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50))
        }
        val editor = Robolectric.buildActivity(FollowsActivity::class.java, Intent(app, FollowsActivity::class.java)).setup()
        val pager = editor.get().findViewById<ViewPager>(R.id.view_pager)!!
        runLooperUntil(editor.get()) { shownTexts(pager).contains("Football") }
        assertEquals(listOf("Football", "Cricket", "Rugby Union", "Rugby League", "Tennis"), shownTexts(pager).take(5))

        shownBoxes(pager).first { it.text == "Tennis" }.performClick()
        editor.pause().stop()
        runLooperUntil(editor.get()) { URL(server.baseUrl() + "/uas/follows").readText().contains("\"topic:tennis\"") }

        val search = Robolectric.buildActivity(SearchFollowsActivity::class.java).setup().get()
        val searchView = search.findViewById<SearchView>(R.id.search)!!
        // the user types once the topics and follows are loaded
        runLooperUntil(search) { ViewModelInjector.getViewModel(search, EditFollowsViewModel::class.java).getEditFollowsState().value != null }
        val list = search.findViewById<RecyclerView>(R.id.search_topics_recycler_view)!!
        searchView.setQuery("TEN", false)
        runLooperUntil(search) { shownBoxes(list).isNotEmpty() }
        assertEquals(listOf("Tennis" to true), shownBoxes(list).map { it.text.toString() to it.isChecked })

        searchView.setQuery("curling", false)
        val message = search.findViewById<TextView>(R.id.search_topic_text)!!
        runLooperUntil(search) { message.isShown }
        assertEquals("No topics found for \"curling\"", message.text.toString())
        assertTrue(shownBoxes(list).isEmpty())
    }

    @Test
    fun theTabTheUserPickedStaysSelectedWhenTheDeviceIsRotated() {
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl
        val end = System.currentTimeMillis() + 10_000 // a user opens the editor once the app has built its graph
        while (!app.coreInitialized && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50))
        }
        // opened on the first tab, as FollowsActivity.launch(context, 0) does; the user then picks the second
        val editor = Robolectric.buildActivity(FollowsActivity::class.java, Intent(app, FollowsActivity::class.java).putExtra("TAB_POSITION", 0)).setup()
        val pager = editor.get().findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(0, pager.currentItem)
        pager.currentItem = 1
        val rotated = android.content.res.Configuration(app.resources.configuration).apply {
            orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE
            screenWidthDp = app.resources.configuration.screenHeightDp
            screenHeightDp = app.resources.configuration.screenWidthDp
        }
        val screen = editor.get()
        editor.configurationChange(rotated) // the manifest's configChanges keep the screen, which rebuilds its pager
        assertTrue(screen === editor.get())
        assertEquals(1, pager.currentItem)
    }

    private fun shownBoxes(view: View): List<CheckBox> {
        if (!view.isShown) return emptyList()
        if (view is CheckBox) return listOf(view)
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { shownBoxes(view.getChildAt(it)) }
    }
}
