/*
 * Serializable search response made of metadata plus a list of result sections.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val metadata: SearchResponseMetadata,
    val sections: List<SearchSection>,
)
