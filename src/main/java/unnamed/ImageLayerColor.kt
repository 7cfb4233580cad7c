package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The colour of one layer of a search result's image (the search API's colour names); the palette gives each its shade. */
@Serializable
enum class ImageLayerColor {
    @SerialName("placeholder") Placeholder,
    @SerialName("product") Product,
    @SerialName("standard") Standard,
    @SerialName("inverse") Inverse,
    @SerialName("white") White
}
