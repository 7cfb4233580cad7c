package uk.co.quarator.android.sport

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.ContentServer
import unnamed.AppClientHolder
import unnamed.BootstrapCompleted
import unnamed.BootstrapLoading
import unnamed.BootstrapState

/** The Application starts against the content stand-in; its bootstrap fetches and decodes the remote config made for the test. */
@RunWith(RobolectricTestRunner::class)
class SportApplicationBootstrapTest : WithContentStandIn() {
    companion object {
        @BeforeClass @JvmStatic
        fun putTheTestsRemoteConfig() = server.put(ContentServer.REMOTE_CONFIG, javaClass.getResource("/remote-config.json")!!.readText())
    }

    @Test
    fun theBootstrapCompletesWithTheDocumentsValues() {
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl

        val state = awaitBootstrap(app) as BootstrapCompleted

        val config = state.config
        assertEquals("enabled", config.status)
        assertEquals("http://localhost/pages/home", config.appConfig.urls.tabs.homepage)
        assertEquals("detail", config.appConfig.router.rules.first().event)
        assertEquals("^/sport/(.*)\$", config.appConfig.rewriter.pathRules.single().input)
        with(config.servicesConfig) {
            assertEquals(5, autoRefreshTimeConfig.refreshTimeInMin)
            assertEquals("sportNMA", accountConfig.clientId)
            assertNull(gamaConfig)
            assertTrue(webviewConfig.showErrorOnMissingWebView)
            assertEquals("football", scoresTab.pages.single().slug)
            assertEquals(12, topicsCarouselConfig.followsLimit)
        }
        assertSame(state.config, (app.bootstrapManager.appDependencies.remoteConfig as AppClientHolder).config)
        assertTrue(server.requests().contains(
            "GET /fd/sport-app-remote-config?platform=android&edition=international&env=live&version=9.25.0"))
    }
}

/** Runs the main looper until the bootstrap has left its loading state (at most 10 s). */
internal fun awaitBootstrap(app: SportApplicationImpl): BootstrapState {
    val end = System.currentTimeMillis() + 10_000
    while (app.bootstrapManager.status === BootstrapLoading && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
    return app.bootstrapManager.status
}
