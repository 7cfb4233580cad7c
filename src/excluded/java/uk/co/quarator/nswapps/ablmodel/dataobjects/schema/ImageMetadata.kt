package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata about an image, such as how to caption it, credit it, and make it accessible.
 */

@Keep
@Serializable
@SerialName("ImageMetadata")
data class ImageMetadata(
    val altText: String? = null,
    @Deprecated("Deprecated in favour of captionWithStyle")
    val caption: String? = null,
    val copyrightText: String? = null,
    val captionWithStyle: Text? = null
)
