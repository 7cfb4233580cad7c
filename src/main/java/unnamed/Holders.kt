package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * DelegatingAdapter code 28's delegate: a JSON format built with [configure] (as
 * SportApplicationImpl's JsonFactory.create builds the follows' format), the app's JSON format that
 * SerializerFunction and the Retrofit converter read.
 */
object Holders {
    @JvmStatic
    fun create(configure: JsonConfigurator): Json = JsonFactory.create(configure)
}

/**
 * The app's JSON format's set-up (kind 1): unknown keys are ignored, so newer documents still
 * decode, and defaults fill what a document leaves out.
 */
class StateValueFactory(@JvmField val kind: Byte) : JsonConfigurator {
    override fun configure(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.explicitNulls = false
        builder.isLenient = true
    }
}
