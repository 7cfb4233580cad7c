/*
 * Carousel presentation carrying an optional source image, serialized under the name
 * COLOUR_FROM_IMAGE.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

/**
 * When sourceImage is absent from the input, it decodes as null.
 */
@Serializable
@SerialName("COLOUR_FROM_IMAGE")
@Keep
data class ColourFromImageCarouselPresentation(
    val sourceImage: Image? = null
) : CarouselPresentation
