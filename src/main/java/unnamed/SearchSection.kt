package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One section of a search response as the search API sends it: its id, layout, items (kept as
 * JSON until the search screen maps them), image ratio and the URL of the next page.
 */
@Serializable
data class SearchSection(
    val id: String,
    val layout: String? = null,
    val items: List<JsonElement> = emptyList(),
    val ratio: String? = null,
    val next: String? = null,
)
