package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigTest {
    private val document = javaClass.getResource("/remote-config.json")!!.readText()

    @Test
    fun documentDecodesWithItsValues() {
        val config = Json.decodeFromString(RemoteConfig.serializer(), document)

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
    }

    @Test
    fun aMissingRequiredSectionFailsTheWholeConfig() {
        val withoutRouter = Json.parseToJsonElement(document).toString().replace(Regex(",\"router\":\\{.*?]}"), "")

        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(RemoteConfig.serializer(), withoutRouter)
        }
    }
}
