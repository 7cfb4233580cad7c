package unnamed

import kotlinx.serialization.Serializable

/** One layer of a search result's image: how it is drawn, its text and its colour. */
@Serializable
data class ComponentItem(val style: ProductStyle, val text: String, val color: ImageLayerColor?)
