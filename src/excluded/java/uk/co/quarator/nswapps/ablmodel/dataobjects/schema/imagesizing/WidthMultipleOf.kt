package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded from the WIDTH_MULTIPLE_OF tag; min and max may be missing from input and then stay
 * null.
 */
@Keep
@SerialName("WIDTH_MULTIPLE_OF")
@Serializable
data class WidthMultipleOf(
    val widthToken: String,
    // The width of the image should be a multiple of this.
    val multipleOf: Int,
    val min: Int? = null,
    val max: Int? = null
) : ImageSizingMethod
