/*
 * Defines the SPECIFIC_WIDTHS serialized variant of ImageSizingMethod, holding a width token and a
 * list of integer widths.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("SPECIFIC_WIDTHS")
@Serializable
data class SpecificWidths(
    val widthToken: String,
    val widths: List<Int>
) : ImageSizingMethod
