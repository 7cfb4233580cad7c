package unnamed

import kotlinx.serialization.Serializable

/** The search API's response body: its data is the query's metadata and the result sections ([SearchResponse]). */
@Serializable
data class SearchResponseJsonHolder(val data: SearchResponse)
