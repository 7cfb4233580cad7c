/*
 * A carousel presentation with no data, existing as a single shared instance.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because it has no fields, the name "SCALED_MOTION" alone selects it when decoding.
 */
@Keep
@Serializable
@SerialName("SCALED_MOTION")
data object ScaledMotionCarouselPresentation : CarouselPresentation
