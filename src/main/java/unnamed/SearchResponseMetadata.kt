/*
 * Serializable paging details and query of one search response.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponseMetadata(val offset: Int, val totalResults: Int, val query: String, val userCookieId: String, val pageSize: Int)
