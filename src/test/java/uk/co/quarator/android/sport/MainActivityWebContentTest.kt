package uk.co.quarator.android.sport

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.ConnectivityManager
import android.net.Uri
import android.view.MotionEvent
import android.webkit.SslErrorHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import java.lang.reflect.Proxy
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ContentServer
import uk.co.quarator.android.sport.tracking.v2.push.PushTracking
import uk.co.quarator.android.sport.childbrowser.ChildBrowserActivity
import unnamed.AnalyticsProvider
import unnamed.AnalyticsTracker
import unnamed.ErrorPageFragment
import unnamed.ListenerRegistry
import unnamed.NetworkMonitor2
import unnamed.PickerFragment
import unnamed.PreferenceUtils
import unnamed.RecordingHolder
import unnamed.ScrollTrackingFragment
import unnamed.TypedValue3
import unnamed.WebPageFragment

/**
 * Web links from the start: the stand-in's router sends a page to `in-app`, `child-browser` or
 * `external`, and each route opens the page where the code opens it. With native articles off an article from Home
 * opens as the web page, whose share item shares its link, whose stats reach the collector and whose telemetry (monitoring on, every instance sampled)
 * reaches the monitoring URL, both the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityWebContentTest : WithContentStandIn() {
    companion object {
        @BeforeClass @JvmStatic
        fun switchNativeArticlesOff() {
            val config = URL(server.baseUrl() + ContentServer.REMOTE_CONFIG + "?platform=android&version=1").readText()
            server.put(ContentServer.REMOTE_CONFIG, config.replace("\"articles\": { \"enabled\": true", "\"articles\": { \"enabled\": false")
                .replace("\"enabled\": false, \"devUrl\"", "\"enabled\": true, \"devUrl\"").replace("\"samplingProbability\": 0.25", "\"samplingProbability\": 1.0"))
        }
    }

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

    /**
     * With native articles off an article opens as the web page, whose menu offers its share (the crash item is a
     * debug build's); a link of the page that leaves it opens its route (the live page, a web page too, whose view is tracked).
     */
    @Test
    fun anArticleLoadsInTheWebPageAndItsLinksOpenTheirRoutes() {
        val (activity, webView) = openWebPage()
        val shareShown = { shadowOf(activity).optionsMenu?.findItem(R.id.menu_share)?.isVisible }
        runLooperUntil(activity) { shareShown() == true }
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.menu_crash_web_view).isVisible)
        // A page with no path has no link to share: its menu, built again, hides the item.
        val page = (page(activity) as ScrollTrackingFragment).childFragmentManager.fragments.filterIsInstance<WebPageFragment>().first()
        val path = page.components!!.state.path
        page.components!!.state.setPath(null)
        activity.invalidateOptionsMenu()
        runLooperUntil(activity) { shareShown() == false }
        page.components!!.state.setPath(path)
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, article(), null)
        assertTrue(client.shouldOverrideUrlLoading(webView, request(server.baseUrl() + "/pages/live/cup-final")))
        runLooperUntil(activity) { webPage(activity)?.let { shadowOf(it).lastLoadedUrl } == server.baseUrl() + "/pages/live/cup-final" }
        assertEquals(article(), shadowOf(webView).lastLoadedUrl)
        assertEquals("live_page_view", PushTracking.getInstance(activity).events.last())
    }

    /** The web page menu's share item opens the chooser with the page's link; the chooser's pick reaches the receiver, which records the share. */
    @Test
    fun theWebPagesShareItemOpensTheChooserWhosePickIsRecorded() {
        val (activity, _) = openWebPage()
        runLooperUntil(activity) { shadowOf(activity).optionsMenu?.findItem(R.id.menu_share)?.isVisible == true }
        // What the Echo tracker hands its delegates, heard by one more delegate.
        val echo = (AnalyticsProvider.networkMonitor.value as NetworkMonitor2).sender.tracker
        val actions = java.util.concurrent.CopyOnWriteArrayList<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            if (method.name == "sendUserAction") actions += "${args[0]}/${args[1]} " + (args[2] as Map<*, *>).mapValues { (it.value as TypedValue3).value }
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        echo.trackers.add(listener)
        try {
            assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share))
            val chooser = shadowOf(activity).nextStartedActivity!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
            assertEquals(article(), link)
            val result = chooser.getParcelableExtra<IntentSender>("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER")!!

            // Without a picked app nothing is recorded; with one, the share is.
            result.sendIntent(activity, 0, Intent(), null, null)
            var turns = 0
            runLooperUntil(activity) { ++turns > 10 }
            assertEquals(emptyList<String>(), actions.toList())
            val pick = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share"))
            result.sendIntent(activity, 0, pick, null, null)
            runLooperUntil(activity) { actions.isNotEmpty() }
            assertEquals(listOf("click/share {result=$link}"), actions.toList())
        } finally {
            echo.trackers.remove(listener)
        }
    }

    /** The page's JS bridge commands stay in the page and are recorded; a finished page gets the bridge's handshake and sends its page view stat. */
    @Test
    fun theWebPagesBridgeCommandsStayInThePageAndAFinishedPageSendsItsView() {
        val (activity, webView) = openWebPage()
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, request("bridge://www.sport-app.example/sport?name=progress&params=%7B%22duration%22%3A90%7D")))
        assertEquals("PROGRESS", RecordingHolder.instance.value.events.last().name)
        assertEquals(article(), shadowOf(webView).lastLoadedUrl)
        val views = stats("dwell-first-paint", "\"event_name\":\"PageView\"")
        client.onPageFinished(webView, article())
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:if ('function' == typeof window.onesport.bridgeHandshake)"))
        runLooperUntil(activity) { stats("dwell-first-paint", "\"event_name\":\"PageView\"") > views }
    }

    /** A page that fails to load offline is swapped for a blank page, its error sent as a stat, and the no-connection error page shows. */
    @Test
    fun aFailedLoadSendsItsStatAndShowsTheErrorPage() {
        val (activity, webView) = openWebPage()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val failure = arrayOf("App.Errors.PageLoad", "\"error_code\":\"-2\"", "\"page_url\":\"" + article().replace("/", "\\/"))
        val failures = stats(*failure)
        shadowOf(webView).webViewClient.onReceivedError(webView, request(article()), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
        runLooperUntil(activity) { errorPageTexts(activity) == listOf("No connection", "Check your connection and try again.") }
        runLooperUntil(activity) { stats(*failure) > failures }
    }

    /** A page that fails to load while the device is online shows the generic error page, not the no-connection one. */
    @Test
    fun aFailedLoadWhileOnlineShowsTheGenericErrorPage() {
        val (activity, webView) = openWebPage()
        shadowOf(webView).webViewClient.onReceivedError(webView, request(article()), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_UNKNOWN
            override fun getDescription() = "net::ERR_FAILED"
        })
        runLooperUntil(activity) { errorPageTexts(activity).firstOrNull() == "Something went wrong" }
    }

    /** The page's HTTP error and a crashed renderer go to telemetry; the crash swaps the web page for the error page. */
    @Test
    fun anHttpErrorAndACrashedRendererSendTelemetryAndTheCrashShowsTheErrorPage() {
        val (activity, webView) = openWebPage()
        val client = shadowOf(webView).webViewClient
        client.onReceivedHttpError(webView, request(article()), WebResourceResponse("text/html", "utf-8", 503, "Unavailable", emptyMap(), null))
        val gone = object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        }
        assertTrue(client.onRenderProcessGone(webView, gone))
        runLooperUntil(activity) { errorPageTexts(activity).firstOrNull() == "Something went wrong" }
        val origin = "\"originUrl\":\"" + article() + "\""
        runLooperUntil(activity) { monitored("\"metric\":\"HttpInvalidResponseError\"", "\"httpErrorCode\":503", origin) }
        runLooperUntil(activity) { monitored("\"metric\":\"WebViewRenderingCrash\"", origin) }
    }

    /** A release build's web page refuses a bad certificate, with the debug toggle that ignores SSL issues on too. */
    @Test
    fun aReleaseBuildsWebPageRefusesABadCertificateWithTheDebugSslToggleOn() {
        PreferenceUtils.defaultPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("toggle.Ignore SSL Issues In Debug", true).commit()
        val (_, webView) = openWebPage()
        var proceeded: Boolean? = null
        val handler = object : SslErrorHandler() {
            override fun proceed() { proceeded = true }
            override fun cancel() { proceeded = false }
        }
        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler, null)
        assertEquals(false, proceeded)
    }

    /** A move whose pointers no longer hold the one the page's down tracked leaves the page's touch handling standing. */
    @Test
    fun aMoveWithoutTheTrackedPointerIsNotInterceptedByTheWebPage() {
        val (_, webView) = openWebPage()
        webView.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val pointer = MotionEvent.PointerProperties().apply { id = 1 }
        val coords = MotionEvent.PointerCoords().apply { x = 10f; y = 100f }
        assertFalse(webView.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 1, arrayOf(pointer), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, 0, 0)))
    }

    /** Going back from the web page lets go of its view model: the page change listener it put in the listener set goes too. */
    @Test
    fun goingBackFromTheWebPageTakesItsListenerOutOfTheListenerSet() {
        val before = ListenerRegistry.listeners.toSet()
        val (activity, _) = openWebPage()
        val added = ListenerRegistry.listeners - before
        assertTrue(added.isNotEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        runLooperUntil(activity) { page(activity) is PickerFragment }
        assertEquals(emptyList<Any>(), added.filter { it in ListenerRegistry.listeners })
    }

    private fun article() = server.baseUrl() + "/pages/articles/cup-final"

    /** The stats with [parts] the analytics collector has had (an earlier test's page may have sent the same). */
    private fun stats(vararg parts: String) = server.events().count { it.startsWith("/event ") && parts.all(it::contains) }

    private fun monitored(vararg parts: String) = server.events().any { it.startsWith("/monitoring ") && parts.all(it::contains) }

    private fun errorPageTexts(activity: MainActivity) = (page(activity) as? ScrollTrackingFragment)?.childFragmentManager?.fragments.orEmpty()
        .filterIsInstance<ErrorPageFragment>().lastOrNull()?.view?.let(::shownTexts).orEmpty()

    private fun webPage(activity: MainActivity): WebView? = (page(activity) as? ScrollTrackingFragment)?.childFragmentManager?.fragments.orEmpty()
        .filterIsInstance<WebPageFragment>().firstOrNull()?.view?.findViewById(2131362837)

    /**
     * Opens the article from its story on Home (Home's page view names the analytics counter the page's stats need)
     * and gives the web page's web view once it loads the article's address.
     */
    private fun openWebPage(): Pair<MainActivity, WebView> {
        val activity = launch(launcherIntent())
        val story = "Cup final: late winner settles it"
        runLooperUntil(activity) { story in (page(activity) as? PickerFragment)?.view?.let { shownTexts(it) }.orEmpty() }
        findText(page(activity)!!.requireView(), story).performClick()
        var webView: WebView? = null
        runLooperUntil(activity) {
            webView = webPage(activity)
            webView?.let { shadowOf(it).lastLoadedUrl } == article()
        }
        return activity to webView!!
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
        // Home's stories show once its homepage load has landed: none of it is left to reach the main looper in the next test.
        runLooperUntil(activity) { "Top stories" in (page(activity) as? PickerFragment)?.view?.let { shownTexts(it) }.orEmpty() }
        return sent!!
    }
}
