package unnamed

import kotlinx.serialization.Serializable

/** A search result's image ([SearchResponseItem.image]): its picture and the layers drawn over it. */
@Serializable
data class SearchResponseImage(val url: String? = null, val components: List<SearchResponseImageLayer> = emptyList())

/** One layer of a result's image. */
@Serializable
data class SearchResponseImageLayer(val type: ImageLayerType, val text: String, val color: ImageLayerColorSerializer? = null)
