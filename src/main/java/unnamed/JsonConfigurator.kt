package unnamed

import kotlinx.serialization.json.JsonBuilder

/** How a service's JSON format is set up. */
fun interface JsonConfigurator {
    fun configure(builder: JsonBuilder)

    companion object {
        /** Unknown keys are ignored and defaults are written. */
        @JvmField val DEFAULT = JsonConfigurator {
            it.ignoreUnknownKeys = true
            it.encodeDefaults = true
        }
    }
}
