/*
 * SPECIFIC_WIDTHS image-sizing variant pairing a width token with a required list of widths.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SPECIFIC_WIDTHS")
public data class SpecificWidths(
    public val widthToken: String,
    public val widths: List<Int>,
) : ImageSizingMethod
