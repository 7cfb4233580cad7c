/*
 * Serializable tracking fields, where timestamp may be absent and then defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponseTracking(
    val resourceId: String,
    val attribution: String,
    val name: String,
    val timestamp: String? = null,
)
