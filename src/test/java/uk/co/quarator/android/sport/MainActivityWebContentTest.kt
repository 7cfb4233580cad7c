package uk.co.quarator.android.sport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.childbrowser.ChildBrowserActivity

/**
 * Web links from the start: the stand-in's router sends a page to `in-app`, `child-browser` or
 * `external`, and each route opens the page where the code opens it.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityWebContentTest : WithContentStandIn() {
    @Test
    fun anInAppLinkOpensTheStandInsPageInAnAppThatHandlesIt() {
        val sent = startedBy(launchUrl("https://www.sport.example/sport/web/how-to-watch")) { it.action == Intent.ACTION_VIEW }

        assertEquals(server.baseUrl() + "/pages/web/how-to-watch", sent.dataString)
        assertTrue(sent.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(sent.flags and Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER != 0)
    }

    /** The in-app browser loads the page; a whitelisted link goes back to the caller under its app prefix. */
    @Test
    fun aChildBrowserLinkLoadsTheStandInsPageInTheInAppBrowser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sport_prefs", Context.MODE_PRIVATE).edit()
            .putString("url_whitelist", """[{"url":"https://sport.example/app/","app_url":"sportapp://"}]""").commit()
        val sent = startedBy(launchUrl("https://www.sport.example/sport/browser/competition-rules")) {
            it.component?.className == ChildBrowserActivity::class.java.name
        }
        val page = server.baseUrl() + "/pages/browser/competition-rules"
        assertEquals(page, sent.getStringExtra("EXTRA_URL"))

        val browser = Robolectric.buildActivity(ChildBrowserActivity::class.java, sent).setup().get()
        val webView = browser.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as WebView
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://www.example.com/next")))
        assertFalse(browser.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://sport.example/app/story/1")))
        assertTrue(browser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(browser).resultCode)
        assertEquals("sportapp://story/1", shadowOf(browser).resultIntent.dataString)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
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
