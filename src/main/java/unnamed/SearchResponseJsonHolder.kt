package unnamed

import kotlinx.serialization.Serializable

/** The search API's response body: its data holds the query's metadata and the result sections. */
@Serializable
data class SearchResponseJsonHolder(val data: Data) {
    @Serializable
    data class Data(val metadata: SearchResponseMetadata, val sections: List<Section>)

    /** One section of results, with its layout, image ratio and next page. */
    @Serializable
    data class Section(
        val id: String,
        val layout: SearchLayoutEnum,
        val items: List<SearchResponseItem> = emptyList(),
        val ratio: String,
        val next: String? = null
    )
}
