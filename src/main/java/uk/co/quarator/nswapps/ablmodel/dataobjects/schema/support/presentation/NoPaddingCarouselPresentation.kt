/*
 * Carousel variant with no properties, encoded as just the "NO_PADDING" type tag.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NO_PADDING")
data object NoPaddingCarouselPresentation : CarouselPresentation
