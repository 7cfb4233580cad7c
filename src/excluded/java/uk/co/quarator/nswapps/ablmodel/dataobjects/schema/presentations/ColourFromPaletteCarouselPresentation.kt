/*
 * Carousel presentation that names a palette, tagged COLOUR_FROM_PALETTE.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paletteName has no default, so input that lacks it fails to decode.
 */
@Serializable
@SerialName("COLOUR_FROM_PALETTE")
@Keep
data class ColourFromPaletteCarouselPresentation(
    val paletteName: String
) : CarouselPresentation
