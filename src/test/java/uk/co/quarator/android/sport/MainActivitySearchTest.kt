package uk.co.quarator.android.sport

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import unnamed.MessageFragment2
import unnamed.SearchErrorReason
import unnamed.SearchStateError
import unnamed.SearchViewModel
import unnamed.ScrollTrackingFragment
import unnamed.UrlSettings

/**
 * The All Sport page's search: its session starts when the query stops being empty and lasts while it is typed on; a query with no match leaves the list empty and clearing brings the
 * page back; a query shows the stand-in's matching topics, the list pages on, and a tapped result
 * opens its link's route; the kill switch turned on mid-session takes the search away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the clear icon's vector is drawn into a bitmap, which legacy graphics cannot make
class MainActivitySearchTest : WithComposeScreens() {
    @Test
    fun aQueryOnAllSportShowsTheMatchingTopicsAndATapOpensOne() {
        val activity = openAllSport()
        val model = ViewModelProvider(page(activity) as MessageFragment2)[SearchViewModel::class.java]
        // The search's session starts when the query stops being empty and lasts while it is typed on.
        searchField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zz"))
        val session = model.sessionId
        search(activity, "zzz")
        assertEquals(listOf(session, session), listOf(model.sessionId, model.sessionIdView.value))
        runLooperUntil(activity) { server.requests().any { it.startsWith("GET /search/results?q=zzz") } }
        // No match: the field over an empty list.
        runLooperUntil(activity) { texts(activity) == listOf("zzz") }
        // Clearing the search brings the page back.
        click(activity, "Clear search")
        runLooperUntil(activity) { "Top Sport" in texts(activity) }
        assertEquals("", model.queryView.value)

        search(activity, "football")
        assertNotEquals(session, model.sessionId)
        assertEquals(model.sessionId, model.sessionIdView.value)
        // Three a page: the fourth match comes with the next page, asked for once the list's end shows.
        runLooperUntil(activity) { "Manchester United" in texts(activity) }
        assertEquals(listOf("football", "Football", "Arsenal", "Football club", "Aston Villa", "Football club",
            "Manchester United", "Football club"), texts(activity))
        assertTrue(server.requests().any { it.startsWith("GET /search/results?q=football&page=2") })

        click(activity, "Arsenal")
        runLooperUntil(activity) { page(activity) is ScrollTrackingFragment }
        // The result's link, with the search's resource and event ids, is the page now shown.
        val current = UrlSettings.urlPreferences.getCurrentUrl()
        assertTrue(current, current.startsWith(server.baseUrl() + "/pages/topics/arsenal?SearchResourceId=topic"))
        assertTrue(current, current.contains("&EventSequenceId=" + model.sessionId))
        // The topic page's load and its read of the stored follows land in this test: its follow button is enabled.
        runLooperUntil(activity) { "Follow" in shownTexts(page(activity)!!.requireView()) && findText(page(activity)!!.requireView(), "Follow").isEnabled }
    }

    /** The search's configuration turned off mid-session: the next search's refresh of it takes the search away. */
    @Test
    fun theKillSwitchTurnedOnMidSessionTakesTheSearchAwayAndShowsThePage() {
        val activity = openAllSport()
        search(activity, "football")
        runLooperUntil(activity) { "Arsenal" in texts(activity) }
        val config = "{ \"isAlive\": %s, \"serviceUrl\": \"{{base}}/search/results\", \"monitoringUrl\": \"{{base}}/search/monitoring\", " +
            "\"timestampMillisUtc\": 0, \"maxAgeSeconds\": 3600 }"
        server.put("/search/integrated", config.format(false))
        try {
            // Typing focuses the field, whose focus handler refreshes the search's configuration.
            searchField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("arsenal"))
            // The field goes with the error (the focus handler, the search's start and the view model's collector of the
            // configuration each check the switch; whichever sees it first shows the error).
            runLooperUntil(activity) { searchField(activity) == null }
            assertTrue(texts(activity).toString(), "Top Sport" in texts(activity) && "Football club" !in texts(activity))
            val search = ViewModelProvider(page(activity) as MessageFragment2)[SearchViewModel::class.java]
            assertEquals(SearchStateError(SearchErrorReason.KillSwitchEnabled), search.uiState.value)
        } finally {
            server.put("/search/integrated", config.format(true))
        }
    }

    private fun openAllSport(): FragmentActivity {
        val activity = launch(launcherIntent())
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { bar.menu.size() > 0 }
        bar.selectedItemId = bar.menu.getItem(4).itemId
        runLooperUntil(activity) { searchField(activity) != null }
        return activity
    }

    private fun composeRoot(activity: FragmentActivity): SemanticsNode? =
        (page(activity) as? MessageFragment2)?.view?.let(::viewRoot)?.semanticsOwner?.unmergedRootSemanticsNode

    private fun viewRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode?): List<SemanticsNode> =
        if (node == null) emptyList() else listOf(node) + node.children.flatMap(::nodes)

    private fun searchField(activity: FragmentActivity) =
        nodes(composeRoot(activity)).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** The texts shown on the page: the field's, then each row's. */
    private fun texts(activity: FragmentActivity): List<String> = nodes(composeRoot(activity)).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.EditableText)?.let(::listOf) ?: node.config.getOrNull(SemanticsProperties.Text).orEmpty())
            .map { it.text }
    }

    /** Types [query] into the search field and presses the keyboard's search key. */
    private fun search(activity: FragmentActivity, query: String) {
        val field = searchField(activity)!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        runLooperUntil(activity) { query in texts(activity) }
        searchField(activity)!!.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    /** Clicks the innermost clickable node holding [text] (as text or as its description). */
    private fun click(activity: FragmentActivity, text: String) {
        nodes(composeRoot(activity)).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { child ->
                    child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                        text in child.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
