package uk.co.quarator.android.sport

import android.view.View
import java.net.ServerSocket
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ContentServer
import unnamed.ScrollTrackingFragment
import unnamed.UrlPreferences

/**
 * A topic page opens from a topic on Home and by its link, shows the topic's header and stories, and
 * its follow button follows the topic at the stand-in's user activity service (and the analytics
 * collector hears of it) and shows it followed (and, tapped again, unfollows it).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTopicTest : WithContentStandIn() {
    private fun topicPage(follow: String) =
        listOf("Arsenal", "Premier League", follow, "Arsenal take the derby late on", "Injury news before the weekend", "▶ Watch: Arsenal's derby winner")

    @Test
    fun aTopicOnHomeOpensItsPageWhoseFollowButtonFollowsIt() {
        val activity = launch(launcherIntent())
        runLooperUntil(activity) { (page(activity)?.view?.let { shownTexts(it) } ?: emptyList()).contains("Arsenal") }
        findText(page(activity)!!.requireView(), "Arsenal").performClick()
        runLooperUntil(activity) { topicTexts(activity) == topicPage("Follow") && findText(topic(activity)!!, "Follow").isEnabled }

        findText(topic(activity)!!, "Follow").performClick()
        runLooperUntil(activity) { topicTexts(activity) == topicPage("Following") && findText(topic(activity)!!, "Following").isEnabled }
        assertTrue(server.requests().contains("POST /uas/batch/follows"))
        // The follow reaches the analytics collector (the stand-in) as the Echo tracker's BAG delegate builds it.
        runLooperUntil(activity) { server.events().any { it.startsWith("/v2/event") && "\"action\":\"follow\"" in it } }

        findText(topic(activity)!!, "Following").performClick()
        runLooperUntil(activity) { topicTexts(activity) == topicPage("Follow") && findText(topic(activity)!!, "Follow").isEnabled }
    }

    @Test
    fun aTopicLinkOpensItsPageAndAPageThatCannotBeHadShowsTheErrorOrNoConnectionWithItsRetry() {
        val document = ContentServer::class.java.getResource("content/topic-arsenal.json")!!.readText()
        server.fail("/pages/topics/arsenal", 500)
        val activity = launch(launcherIntent().putExtra("launch_url", "https://www.sport.example/sport/topics/arsenal"))
        runLooperUntil(activity) { "Something went wrong" in topicTexts(activity) }

        // With nothing answering at the host, the retry's failure is a missing connection.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, server.baseUrl().substringBeforeLast(':') + ":" + closedPort)
        try {
            findText(topic(activity)!!, "Try again").performClick()
            runLooperUntil(activity) { "No connection" in topicTexts(activity) }
        } finally {
            System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, server.baseUrl())
        }

        server.put("/pages/topics/arsenal", document)
        findText(topic(activity)!!, "Try again").performClick()
        runLooperUntil(activity) { topicTexts(activity) == topicPage("Follow") }
        // The follow button is enabled once the stored follows are read: that read lands in this test.
        runLooperUntil(activity) { findText(topic(activity)!!, "Follow").isEnabled }
    }

    private fun topic(activity: FragmentActivity): View? =
        (page(activity) as? ScrollTrackingFragment)?.childFragmentManager?.fragments
            ?.firstOrNull { it.javaClass.simpleName == "TopicFragment" }?.view

    private fun topicTexts(activity: FragmentActivity): List<String> = topic(activity)?.let { shownTexts(it) } ?: emptyList()
}
