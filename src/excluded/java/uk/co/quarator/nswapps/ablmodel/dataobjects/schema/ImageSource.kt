/*
 * Serializable description of an image: its URL, sizing method and optional aspect ratio.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ImageSizingMethod

/**
 * aspectRatio has a default, so decoded input may omit it.
 */
@Serializable
@Keep
@SerialName("source")
data class ImageSource (
    val url: String,
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null,
)
