package unnamed

import kotlinx.serialization.json.Json

/**
 * Holds a value for the graph. Built by variant it holds the app's JSON format: unknown keys are
 * ignored, so newer documents still decode, and defaults fill what a document leaves out.
 */
class JsonHolder(@JvmField var value: Any? = null) {
    constructor(variant: Byte) : this(
        Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
            isLenient = true
        }
    )
}
