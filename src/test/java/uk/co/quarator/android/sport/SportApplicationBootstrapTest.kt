package uk.co.quarator.android.sport

import org.junit.AfterClass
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
import retrofit2.HttpException
import standin.ContentServer
import unnamed.AppClientHolder
import unnamed.BootstrapCompleted
import unnamed.BootstrapFailed
import unnamed.BootstrapLoading
import unnamed.BootstrapNetworkError
import unnamed.BootstrapState
import unnamed.UrlPreferences

/** The Application starts against the content stand-in; its bootstrap fetches the remote config made for the test. */
@RunWith(RobolectricTestRunner::class)
class SportApplicationBootstrapTest {
    companion object {
        lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start()
            server.put(ContentServer.REMOTE_CONFIG, javaClass.getResource("/remote-config.json")!!.readText())
            System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(UrlPreferences.HOST_OVERRIDE_KEY)
            server.close()
        }
    }

    @Test
    fun theBootstrapCompletesWithTheDocumentsValues() {
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl

        val state = awaitBootstrap(app) as BootstrapCompleted

        assertEquals("http://localhost/pages/home", state.config.appConfig.urls.tabs.homepage)
        assertEquals(5, state.config.servicesConfig.autoRefreshTimeConfig.refreshTimeInMin)
        assertSame(state.config, (app.bootstrapManager.appDependencies.remoteConfig as AppClientHolder).config)
        assertTrue(server.requests().contains(
            "GET /fd/sport-app-remote-config?platform=android&edition=international&env=live&version=9.25.0"))
    }
}

/** When the remote config endpoint fails and nothing is cached, the bootstrap ends failed and sets no config. */
@RunWith(RobolectricTestRunner::class)
class SportApplicationBootstrapFailureTest {
    companion object {
        lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start()
            server.fail(ContentServer.REMOTE_CONFIG, 503)
            System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(UrlPreferences.HOST_OVERRIDE_KEY)
            server.close()
        }
    }

    @Test
    fun aFailingConfigEndpointEndsTheBootstrapFailed() {
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl

        val error = (awaitBootstrap(app) as BootstrapFailed).error as BootstrapNetworkError

        assertEquals(503, (error.cause as HttpException).code())
        assertNull((app.bootstrapManager.appDependencies.remoteConfig as AppClientHolder).config)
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
