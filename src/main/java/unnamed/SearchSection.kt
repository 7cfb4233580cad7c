package unnamed

import kotlinx.serialization.Serializable

/**
 * One section of a search response as the search API sends it: its id, layout, results, image ratio
 * and the URL of the next page.
 */
@Serializable
data class SearchSection(
    val id: String,
    val layout: SearchLayoutEnum,
    val items: List<SearchResponseItem> = emptyList(),
    val ratio: String,
    val next: String? = null,
)
