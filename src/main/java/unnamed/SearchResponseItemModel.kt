package unnamed

import kotlinx.serialization.Serializable

/** One search result as the search screen shows it. */
@Serializable
data class SearchResponseItemModel(
    val name: String,
    val title: String,
    val subtitle: String?,
    val imageLayout: ImageLayout,
    val url: String?,
    val searchTracking: SearchResultTracking,
    val description: String?
)
