package unnamed

/**
 * toString always prints viewId=null, a field this class does not hold.
 */
data class PartialEnvironment(
    val sessionId: String? = null,
    val segments: LinkedHashMap<*, *>? = null,
    val lookalikeModels: Map<*, *>? = null
) {
    // override toString for custom string representation of the object
    override fun toString(): String =
        "PartialEnvironment(sessionId=$sessionId, viewId=null, segments=$segments, lookalikeModels=$lookalikeModels)"
}
