/*
 * Holds the base URLs, user agent, media set and default parameters that a media selector client
 * is configured with.
 */
package unnamed

data class MediaSelectorClientConfiguration(
    val baseURL: String,
    val secureBaseURL: String,
    val userAgent: String,
    val mediaSet: String,
    val defaultParameters: Map<*, *>
) {
    /**
     * Folds all five fields with multiplier 31 in its own order, so it still agrees with the
     * generated equals.
     */
    override fun hashCode(): Int {
        var result = baseURL.hashCode()
        result = result * 31 + secureBaseURL.hashCode()
        result = result * 31 + defaultParameters.hashCode()
        result = result * 31 + userAgent.hashCode()
        return result * 31 + mediaSet.hashCode()
    }

    override fun toString(): String {
        return "SMPMediaSelectorClientConfiguration(baseURL=$baseURL, secureBaseURL=$secureBaseURL, defaultParameters=$defaultParameters, userAgent=$userAgent, mediaSet=$mediaSet)"
    }
}
