/*
 * Where and how to load an image: url and sizingMethod are required, so decoding fails without
 * them, while aspectRatio and vectorUrl may be absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ImageSizingMethod

@SerialName("source")
@Serializable
data class ImageSource(
    val url: String,
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null,
    val vectorUrl: String? = null
)
