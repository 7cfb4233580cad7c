package unnamed

import kotlinx.serialization.Serializable

/** A search result's image: its aspect ratio, its picture's URL and the layers drawn over it. */
@Serializable
data class ImageLayout(val ratio: Float, val url: String?, val components: List<ComponentItem>)
