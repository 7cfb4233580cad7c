/*
 * Holds a badge's display text and its Brand; under polymorphic Badge serialization its
 * discriminator value is ORDERED.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Serializable
@SerialName("ORDERED")
@Keep
data class OrderedBadge(val text: String, override val brand: Brand) : Badge
