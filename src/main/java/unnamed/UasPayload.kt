package unnamed

/**
 * The resource a UAS activity is about.
 */
data class UasPayload(
    val resourceDomain: String,
    val resourceType: String,
    val resourceId: String,
)
