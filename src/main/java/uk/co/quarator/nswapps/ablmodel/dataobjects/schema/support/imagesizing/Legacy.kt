/*
 * LEGACY image-sizing variant: a required flag plus supported widths, which default to null if
 * omitted.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LEGACY")
public data class Legacy(
    public val expectsWidth: Boolean,
    public val supportedWidths: List<Int>? = null,
) : ImageSizingMethod
