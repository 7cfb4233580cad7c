package uk.co.quarator.android.sport

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ContentServer
import uk.co.quarator.android.sport.childbrowser.ChildBrowserActivity
import unnamed.UrlPreferences

/**
 * Web links from the start: the stand-in's router sends a page to `in-app`, `child-browser` or
 * `external`, and each route opens the page where the code opens it.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityWebContentTest {
    companion object {
        lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start()
            System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(UrlPreferences.HOST_OVERRIDE_KEY)
            server.close()
        }
    }

    @Test
    fun anInAppLinkOpensTheStandInsPageInAnAppThatHandlesIt() {
        val sent = startedBy(launchUrl("https://www.sport.example/sport/web/how-to-watch")) { it.action == Intent.ACTION_VIEW }

        assertEquals(server.baseUrl() + "/pages/web/how-to-watch", sent.dataString)
        assertTrue(sent.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(sent.flags and Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER != 0)
    }

    @Test
    fun aChildBrowserLinkLoadsTheStandInsPageInTheInAppBrowser() {
        val sent = startedBy(launchUrl("https://www.sport.example/sport/browser/competition-rules")) {
            it.component?.className == ChildBrowserActivity::class.java.name
        }
        val page = server.baseUrl() + "/pages/browser/competition-rules"
        assertEquals(page, sent.getStringExtra("EXTRA_URL"))

        val browser = Robolectric.buildActivity(ChildBrowserActivity::class.java, sent).setup().get()
        val webView = browser.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as WebView
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun anExternalLinkIsHandedToAnotherApp() {
        val sent = startedBy(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/shop/kits"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)) { it.action == Intent.ACTION_VIEW }

        assertEquals("https://shop.example/shop/kits", sent.dataString)
        assertEquals(null, sent.component)
    }

    private fun launchUrl(url: String) =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("launch_url", url)

    /** Launches MainActivity with [intent] and runs it until it starts an activity [matching] says is the one. */
    private fun startedBy(intent: Intent, matching: (Intent) -> Boolean): Intent {
        val activity = launch(intent)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        var sent: Intent? = null
        runLooperUntil(activity) {
            generateSequence { application.nextStartedActivity }.firstOrNull(matching)?.let { sent = it }
            sent != null
        }
        return sent!!
    }
}
