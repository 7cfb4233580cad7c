/*
 * Serializable tracking record for one search result. Every field except timestamp is required,
 * and toString lists all five fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SearchResultTracking(
    public val resourceId: String,
    public val attribution: String,
    public val timestamp: String?,
    public val name: String,
    public val apiResponseId: String
) {
    override fun toString(): String =
        "SearchResultTracking(resourceId=$resourceId, attribution=$attribution, timestamp=$timestamp, name=$name, apiResponseId=$apiResponseId)"

    public companion object
}
