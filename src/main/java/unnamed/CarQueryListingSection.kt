package unnamed

import kotlinx.serialization.Serializable

/** A section of a query's results: its id, layout, results and the URL of its next page. */
@Serializable
data class CarQueryListingSection(
    val identifier: String,
    val layoutType: SectionLayoutType,
    val items: List<SearchResponseItemModel>,
    val nextURL: String?
)
