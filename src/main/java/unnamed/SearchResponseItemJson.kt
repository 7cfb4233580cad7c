package unnamed

import kotlinx.serialization.Serializable

/** One result of the search API's response, before SearchResultsParser turns it into a [SearchResponseItemModel]. */
@Serializable
data class SearchResponseItemJson(
    val identifier: String,
    val title: String,
    val subtitle: String? = null,
    val image: Image? = null,
    val letterform: String,
    val url: String? = null,
    val tracking: SearchResponseTracking,
    val description: String? = null
) {
    /** The result's image: its picture and the layers drawn over it. */
    @Serializable
    data class Image(val url: String? = null, val components: List<Layer> = emptyList())

    /** One layer of the image. */
    @Serializable
    data class Layer(val type: ImageLayerType, val text: String, val color: ImageLayerColorSerializer? = null)
}
