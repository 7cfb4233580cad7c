/*
 * WIDTH_MULTIPLE_OF image-sizing variant: the width token and multiple are required, while min and
 * max default to null when omitted.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WIDTH_MULTIPLE_OF")
public data class WidthMultipleOf(
    public val widthToken: String,
    public val multipleOf: Int,
    public val min: Int? = null,
    public val max: Int? = null,
) : ImageSizingMethod
