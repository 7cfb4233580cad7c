/*
 * Image sizing variant that carries a single width token string and is encoded under the
 * discriminator name EXACT_WIDTH.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("EXACT_WIDTH")
@Keep
data class ExactWidth(
    val widthToken: String
) : ImageSizingMethod
