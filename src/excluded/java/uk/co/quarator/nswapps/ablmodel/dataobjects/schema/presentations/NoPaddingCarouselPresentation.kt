/*
 * Carousel variant with a single instance and no fields, identified in serialized data by the name
 * NO_PADDING.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("NO_PADDING")
data object NoPaddingCarouselPresentation : CarouselPresentation
