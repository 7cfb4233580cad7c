/*
 * Carousel variant without properties, tagged "SMALL_VERTICAL"; as a data object it always decodes
 * to its single instance.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SMALL_VERTICAL")
data object SmallVerticalCarouselPresentation : CarouselPresentation
