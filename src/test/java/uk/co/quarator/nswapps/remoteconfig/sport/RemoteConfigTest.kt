package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertThrows
import org.junit.Test
import standin.ContentServer

/** The bootstrap's decoding (of the content stand-in's remote config) refuses a config without a required section. */
class RemoteConfigTest {
    private val document = ContentServer::class.java.getResource("content/remote-config.json")!!.readText()
        .lines().dropWhile { it.startsWith("//") }.joinToString("\n") // its leading lines describe it

    @Test
    fun aMissingRequiredSectionFailsTheWholeConfig() {
        val whole = Json.parseToJsonElement(document).toString()
        Json.decodeFromString(RemoteConfig.serializer(), whole)
        val withoutRouter = whole.replace(Regex(",\"router\":\\{.*?]}"), "")

        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(RemoteConfig.serializer(), withoutRouter)
        }
    }
}
