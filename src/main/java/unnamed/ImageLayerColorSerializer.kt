package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A layer's colour as the search response carries it; SearchResultsParser maps it to an [ImageLayerColor]. */
@Serializable
enum class ImageLayerColorSerializer {
    @SerialName("placeholder") PLACEHOLDER,
    @SerialName("product") PRODUCT,
    @SerialName("standard") STANDARD,
    @SerialName("inverse") INVERSE,
    @SerialName("white") WHITE
}
