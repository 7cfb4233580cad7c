package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertThrows
import org.junit.Test

/** The bootstrap's decoding (SportApplicationBootstrapTest) refuses a config without a required section. */
class RemoteConfigTest {
    private val document = javaClass.getResource("/remote-config.json")!!.readText()

    @Test
    fun aMissingRequiredSectionFailsTheWholeConfig() {
        val withoutRouter = Json.parseToJsonElement(document).toString().replace(Regex(",\"router\":\\{.*?]}"), "")

        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(RemoteConfig.serializer(), withoutRouter)
        }
    }
}
