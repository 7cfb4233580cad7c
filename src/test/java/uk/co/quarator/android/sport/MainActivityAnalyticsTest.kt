package uk.co.quarator.android.sport

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import standin.ContentServer
import unnamed.AnalyticsProvider
import unnamed.ExperimentCatalog
import unnamed.HandlerFragment
import unnamed.PreferenceUtils

/**
 * Analytics: Home's page view reaches the collector (the stand-in) as the message the Echo tracker's BAG
 * delegate builds (a topic's follow: MainActivityTopicTest), and a topic page the server fails then sends its
 * telemetry metric to the remote config's monitoring URL; with tracking switched off nothing is sent; the experiments
 * datafile comes from the stand-in, and its flag turns the player's experiment on.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityAnalyticsTest : WithContentStandIn() {
    companion object {
        /**
         * The telemetry metric test's remote config (monitoring on, every instance sampled), set for the class: the
         * application, made before each test's body runs, starts fetching its config at once.
         */
        @BeforeClass @JvmStatic
        fun monitoringOn() {
            val config = URL(server.baseUrl() + ContentServer.REMOTE_CONFIG + "?platform=android&version=1").readText()
            server.put(ContentServer.REMOTE_CONFIG, config.replace("\"enabled\": false, \"devUrl\"", "\"enabled\": true, \"devUrl\"")
                .replace("\"samplingProbability\": 0.25", "\"samplingProbability\": 1.0"))
        }
    }

    @Test
    fun withTrackingOffNothingIsSent() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils.defaultPreferences(app).edit().putBoolean("trackingEnabled", false).commit()
        val activity = launch(launcherIntent())
        runLooperUntil(activity) { "Arsenal" in (page(activity)?.view?.let { shownTexts(it) } ?: emptyList()) }
        val end = System.currentTimeMillis() + 500
        runLooperUntil(activity) { System.currentTimeMillis() > end }
        // Screens of earlier tests' activities may still send to the stand-in: this app's Echo tracker had no page view.
        assertFalse(AnalyticsProvider.core().tracker.counterNameSet)
    }

    @Test
    fun aTopicPageThatFailsSendsItsTelemetryMetric() {
        val topic = ContentServer::class.java.getResource("content/topic-arsenal.json")!!.readText()
        server.fail("/pages/topics/arsenal", 500)
        try {
            // Home's page view (this start's: an earlier test's may be there) reaches the collector: the start-up has made
            // the app's analytics sender.
            val homeViews = { server.events().count { it.startsWith("/v2/event") && "\"page_name\":\"home\"" in it } }
            val before = homeViews()
            val activity = launch(launcherIntent())
            runLooperUntil(activity) { homeViews() > before }
            runLooperUntil(activity) { "Arsenal" in (page(activity)?.view?.let { shownTexts(it) } ?: emptyList()) }
            findText(page(activity)!!.requireView(), "Arsenal").performClick()
            runLooperUntil(activity) { server.events().any { it.startsWith("/monitoring ") && "\"httpErrorCode\":500" in it && "/pages/topics/arsenal" in it } }
        } finally {
            server.put("/pages/topics/arsenal", topic)
        }
    }

    @Test
    fun aFlagInTheStandInsDatafileSwitchesThePlayerVariant() {
        val datafile = ContentServer::class.java.getResource("content/optimizely-datafile.json")!!.readText()
        server.put(DATAFILE, datafile.replace("\"variation\", \"featureEnabled\": false", "\"variation\", \"featureEnabled\": true"))
        try {
            val activity = launch(launcherIntent())
            val app = RuntimeEnvironment.getApplication() as SportApplicationImpl
            val service = app.appComponent().dependencies.optimizelyService
            runLooperUntil(activity) { service.client().isValid() && service.controller.isDatafileCached(app) }
            assertEquals("variation", service.variationFor(ExperimentCatalog.playerExperiment))
            assertTrue(service.createUserContext()!!.decide(ExperimentCatalog.playerExperiment.key).enabled)
        } finally {
            server.put(DATAFILE, datafile)
        }
    }

    /** The Scores page left without a scroll (its stored scroll depth still the seeded zero) sends no scroll depth of NaN. */
    @Test
    fun aPageLeftUnscrolledSendsNoNaNScrollDepth() {
        val activity = launch(launcherIntent())
        val bar = awaitView<BottomNavigationView>(activity, R.id.bottom_navigation)
        runLooperUntil(activity) { bar.menu.size() > 0 }
        bar.selectedItemId = bar.menu.getItem(3).itemId
        runLooperUntil(activity) { "Arsenal 2 - 1 Chelsea" in (page(activity)?.view?.let { shownTexts(it) } ?: emptyList()) }
        val before = server.events().size
        bar.selectedItemId = bar.menu.getItem(2).itemId
        runLooperUntil(activity) { page(activity) is HandlerFragment }
        // The Scores page's view has gone: its scroll-depth report, if any, has been sent.
        val end = System.currentTimeMillis() + 1500
        runLooperUntil(activity) { System.currentTimeMillis() > end }
        assertFalse(server.events().drop(before).any { "\"SCD\":\"NaN\"" in it })
    }

    /** A page view whose tracker names the page's content id sends it as the id of BAG's activity event's content. */
    @Test
    fun aPageViewSendsItsContentIdAsItsContentsId() {
        val home = ContentServer::class.java.getResource("content/home.json")!!.readText()
        server.put("/pages/home", home.replace("\"page\": \"home\"", "\"page\": \"home\", \"bbc_content_id\": \"p0home\""))
        try {
            val activity = launch(launcherIntent())
            val sent = { server.events().filter { it.startsWith("/activity ") && "p0home" in it } }
            runLooperUntil(activity) { sent().isNotEmpty() }
            assertTrue(sent().toString(), "\"content\":{\"id\":\"p0home\"}" in sent()[0])
        } finally {
            server.put("/pages/home", home)
        }
    }

    private val DATAFILE = "/datafiles/sport-app-android.json"
}
