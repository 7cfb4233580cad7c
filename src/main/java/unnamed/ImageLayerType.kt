package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of one layer of a search result's layered image, as the search API names it. */
@Serializable
enum class ImageLayerType {
    @SerialName("fill") Fill,
    @SerialName("promo") Promo,
    @SerialName("badge") Badge,
    @SerialName("gel") Gel,
    @SerialName("letterform") Letterform,
    @SerialName("blocks") Blocks
}
