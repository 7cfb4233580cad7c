/*
 * Image-sizing variant tagged EXACT_WIDTH when serialized, holding only a required width token.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("EXACT_WIDTH")
public data class ExactWidth(
    public val widthToken: String,
) : ImageSizingMethod
