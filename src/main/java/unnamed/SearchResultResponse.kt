/*
 * Serializable result whose uri, title and synopsis each default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultResponse(val uri: String? = null, val title: String? = null, val synopsis: String? = null)
