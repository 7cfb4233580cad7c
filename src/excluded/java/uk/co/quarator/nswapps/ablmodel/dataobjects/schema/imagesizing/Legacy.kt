/*
 * Image sizing variant holding a flag for whether a width is expected, plus an optional list of
 * integer widths.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because supportedWidths defaults to null, input that lacks it still decodes.
 */
@Serializable
@SerialName("LEGACY")
@Keep
data class Legacy(
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>? = null
) : ImageSizingMethod
